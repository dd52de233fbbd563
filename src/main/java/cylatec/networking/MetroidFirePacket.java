/*
 * Asks the server to fire one shot of the numbered type from the beam item the sender holds. The
 * only payload is the type byte. On the server, handleServerSide rejects the request unless the
 * beam's mode, its upgrades, the player's morph state and the ammunition all fit the type. It then
 * takes the ammunition, builds the entity for that type, plays its sound and spawns it. The three
 * tables are indexed by type, so they must stay 26 entries long and line up entry by entry.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.MC3Data;
import cylatec.Main;
import cylatec.entity.projectile.EntityAnnihilatorBolt;
import cylatec.entity.projectile.EntityBomb;
import cylatec.entity.projectile.EntityChargedAnnihilatorBolt;
import cylatec.entity.projectile.EntityChargedDarkBolt;
import cylatec.entity.projectile.EntityChargedIceBolt;
import cylatec.entity.projectile.EntityChargedLightBolt;
import cylatec.entity.projectile.EntityChargedPlasmaBolt;
import cylatec.entity.projectile.EntityChargedPowerBolt;
import cylatec.entity.projectile.EntityChargedWaveBolt;
import cylatec.entity.projectile.EntityDarkBolt;
import cylatec.entity.projectile.EntityDarkBurst;
import cylatec.entity.projectile.EntityFlamethrower;
import cylatec.entity.projectile.EntityIceBolt;
import cylatec.entity.projectile.EntityIceSpreader;
import cylatec.entity.projectile.EntityLightBolt;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.EntityPhazonBeam;
import cylatec.entity.projectile.EntityPlasmaBolt;
import cylatec.entity.projectile.EntityPowerBolt;
import cylatec.entity.projectile.EntityPowerBomb;
import cylatec.entity.projectile.EntitySonicBoom;
import cylatec.entity.projectile.EntitySunBurst;
import cylatec.entity.projectile.EntitySuperMissile;
import cylatec.entity.projectile.EntityWaveBolt;
import cylatec.entity.projectile.EntityWavebuster;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class MetroidFirePacket implements IMessage
{
	/**
	 * Index into the tables below. Only types 1 to 25 are accepted; entry 0 just keeps the indexes
	 * aligned. As a byte read from the wire it can be negative, which the range check also turns
	 * away.
	 */
	private byte type;
	/**
	 * For each type: the beam mode it fires from (-1 any; mode 4 counts as 0), the upgrade it
	 * needs and the missiles it costs.
	 */
	private static final byte[] MODES = {-1, 0, 1, 2, 3, 5, 6, 7, 0, 1, 2, 3, 5, 6, 7, -1, 0, 1, 2, 3, 5, 6, 7, 8, -1, -1};
	private static final String[] UPGRADES = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
			"missile", "supermissile", "wavebuster", "icespreader", "flamethrower", "darkburst", "sunburst", "sonicboom", null, "bombs", "powerbomb"};
	private static final int[] MISSILES = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 5, 0, 10, 0, 5, 5, 5, 0, 0, 0};

	public MetroidFirePacket()
	{
		// A default of 0 is outside the accepted range, so an unfilled packet fires nothing.
		type = 0;
	}

	public MetroidFirePacket(byte val)
	{
		type = val;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		type = buf.readByte();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeByte(type);
	}

	public static class Handler implements
			IMessageHandler<MetroidFirePacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidFirePacket message, MessageContext ctx)
		{
			if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
			{
				// The sender comes from the server net handler; the cast relies on the server-side
				// check just above.
				message.handleServerSide(((NetHandlerPlayServer) ctx.netHandler).field_147369_b);
			}

			return null;
		}
	}

	public void handleServerSide(EntityPlayer player)
	{
		World world = player.field_70170_p;
		EntityThrowable proj = null;
		// This is null with an empty hand, which the first check below turns away.
		ItemStack stack = player.func_70694_bm();
		boolean creative = player.field_71075_bZ.field_75098_d;
		// Only what the held beam can fire: its mode, the upgrade, bombs only in morph ball, and
		// the missiles or power bomb the shot costs, which are taken here.
		if (type < 1 || type > 25 || stack == null || stack.func_77973_b() != Main.beam) return;
		byte mode = Beam.getMode(stack);
		// Example for type 16: MODES gives 0, so mode 0 or 4 passes and mode 1 returns; the stack
		// must also have "supermissile". The morph test compares the flag with type >= 24, so
		// types 24 and 25 pass only in morph ball and every lower type only outside it.
		if ((MODES[type] >= 0 && MODES[type] != (mode == 4 ? 0 : mode)) || (UPGRADES[type] != null && !Beam.hasUpgrade(stack, UPGRADES[type])) || MC3Data.get(player).morph != type >= 24) return;
		// Creative mode skips both the ammunition check and the deduction.
		if (!creative) {
			// A streaming combo was paid for when it began, so each of its shots only needs a
			// missile left.
			if (Beam.getMissiles(stack) < (type == 17 || type == 19 ? 1 : MISSILES[type]) || (type == 25 && Beam.getPowerBombs(stack) < 1)) return;
			// Costs are taken before any entity exists. For example, type 18 removes 10 missiles,
			// which the check above already proved the stack holds.
			if (MISSILES[type] > 0) Beam.changeMissiles(stack, -MISSILES[type]);
			if (type == 25) Beam.changePowerBombs(stack, -1);
		}

		// Exactly one of these blocks matches the type. Most of them set proj for the single spawn
		// at the end, while types 13, 24 and 25 spawn their entities directly and leave proj null.
		if (type == 1)
		{
			proj = new EntityPowerBolt(world, player);
			world.func_72956_a(player, "mc3:powerbeam", 1, 1);
		}
		if (type == 2)
		{
			proj = new EntityWaveBolt(world, player);
			world.func_72956_a(player, "mc3:wavebeam", 1, 1);
		}
		if (type == 3)
		{
			proj = new EntityIceBolt(world, player);
			world.func_72956_a(player, "mc3:icebeam", 1, 1);
		}
		if (type == 4)
		{
			proj = new EntityPlasmaBolt(world, player);
			world.func_72956_a(player, "mc3:plasmabeam", 1, 1);
		}
		if (type == 5)
		{
			proj = new EntityDarkBolt(world, player);
			world.func_72956_a(player, "mc3:darkbeam", 1, 1);
		}
		if (type == 6)
		{
			proj = new EntityLightBolt(world, player);
			world.func_72956_a(player, "mc3:lightbeam", 1, 1);
		}
		if (type == 7)
		{
			proj = new EntityAnnihilatorBolt(world, player);
			world.func_72956_a(player, "mc3:annihilatorbeam", 1, 1);
		}
		if (type == 8)
		{
			proj = new EntityChargedPowerBolt(world, player);
			world.func_72956_a(player, "mc3:power-chargeshot", 1, 1);
		}
		if (type == 9)
		{
			proj = new EntityChargedWaveBolt(world, player);
			world.func_72956_a(player, "mc3:wave-chargeshot", 1, 1);
		}
		if (type == 10)
		{
			proj = new EntityChargedIceBolt(world, player);
			world.func_72956_a(player, "mc3:ice-chargeshot", 1, 1);
		}
		if (type == 11)
		{
			proj = new EntityChargedPlasmaBolt(world, player);
			world.func_72956_a(player, "mc3:plasma-chargeshot", 1, 1);
		}
		if (type == 12)
		{
			proj = new EntityChargedDarkBolt(world, player);
			world.func_72956_a(player, "mc3:dark-chargeshot", 1, 1);
		}
		if (type == 13)
		{
			// The light charge shot is five separate bolts, each spawned here, with one sound for
			// the whole volley.
			for (int i = 0; i < 5; i++)
				world.func_72838_d(new EntityChargedLightBolt(world, player));
			world.func_72956_a(player, "mc3:light-chargeshot", 1, 1);
		}
		if (type == 14)
		{
			proj = new EntityChargedAnnihilatorBolt(world, player);
			world.func_72956_a(player, "mc3:annihilator-chargeshot", 1, 1);
		}
		if (type == 15)
		{
			proj = new EntityMissile(world, player);
			world.func_72956_a(player, "mc3:missilelauncher", 1, 1);
		}
		if (type == 16)
		{
			proj = new EntitySuperMissile(world, player);
			world.func_72956_a(player, "mc3:power-combo", 1, 1);
		}
		if (type == 17)
		{
			proj = new EntityWavebuster(world, player);
			world.func_72956_a(player, "mc3:wave-combo", 1, 1);
		}
		if (type == 18)
		{
			proj = new EntityIceSpreader(world, player);
			world.func_72956_a(player, "mc3:ice-combo", 1, 1);
		}
		if (type == 19)
		{
			proj = new EntityFlamethrower(world, player);
			world.func_72956_a(player, "mc3:plasma-combo", 1, 1);
		}
		if (type == 20)
		{
			proj = new EntityDarkBurst(world, player);
			world.func_72956_a(player, "mc3:dark-combo", 1, 1);
		}
		if (type == 21)
		{
			proj = new EntitySunBurst(world, player);
			world.func_72956_a(player, "mc3:light-combo", 1, 1);
		}
		if (type == 22)
		{
			proj = new EntitySonicBoom(world, player);
			world.func_72956_a(player, "mc3:annihilator-combo", 1, 1);
		}
		if (type == 23)
		{
			proj = new EntityPhazonBeam(world, player);
			world.func_72956_a(player, "mc3:hyperbeam", 1, 1);
		}
		if (type == 24)
		{
			// The bomb is placed at the player's three coordinates with the second one raised by
			// 0.01, and no sound is played; the power bomb below uses 0.4.
			world.func_72838_d(new EntityBomb(world, player, player.field_70165_t, player.field_70163_u + 0.01, player.field_70161_v));
		}
		if (type == 25)
		{
			world.func_72838_d(new EntityPowerBomb(world, player, player.field_70165_t, player.field_70163_u + 0.4, player.field_70161_v));
		}

		// proj is null only for the types that spawned their own entities above.
		if (proj != null)
			world.func_72838_d(proj);
	}
}

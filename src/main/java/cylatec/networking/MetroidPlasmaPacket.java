/*
 * Server handler for a request to move the held Beam to mode 3, gated by the "plasmabeam" upgrade,
 * or to mode 6, gated by "lightbeam", when the sneak flag and the current beam set disagree.
 * Nothing happens with no held stack, a non-Beam item, Main.hyper or Main.corrupthyper reported by
 * func_70644_a, mode 8, the target already set, or the upgrade missing. The sound plays only after
 * every check passes.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.Main;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class MetroidPlasmaPacket implements IMessage {

	public MetroidPlasmaPacket(){}

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	public void handleServerSide(EntityPlayer player) {
		ItemStack item = player.func_70694_bm();
		if(item == null || player.func_70644_a(Main.hyper) || player.func_70644_a(Main.corrupthyper)) return;
		if(!(item.func_77973_b() instanceof Beam)) return;
		byte mode = Beam.getMode(item);
		World world = player.field_70170_p;
		if(mode == 8) return;
		
		boolean sneak = player.func_70093_af();
		// Modes above 3 form the second set. Example: mode 1 without sneaking gives false ^ false,
		// so the request targets mode 3; with sneaking it gives true and targets mode 6.
		boolean is16bit = mode > 3;
		
		// sneaking flips between the two beam sets
		if(sneak ^ is16bit) {
			if(mode == 6) return;
			if(!Beam.hasUpgrade(item, "lightbeam")) return;
			world.func_72956_a(player, "mc3:switchbeam2", 1F, 1F);
			Beam.setMode(item, (byte)6);
			return;
		}
		
		if(mode == 3) return;
		if(!Beam.hasUpgrade(item, "plasmabeam")) return;
		world.func_72956_a(player, "mc3:switchbeam", 1F, 1F);
		Beam.setMode(item, (byte)3);
	}

	public static class Handler implements IMessageHandler<MetroidPlasmaPacket, IMessage> {

		@Override
		public IMessage onMessage(MetroidPlasmaPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
				message.handleServerSide(((NetHandlerPlayServer)ctx.netHandler).field_147369_b);
			return null;
		}

	}

}

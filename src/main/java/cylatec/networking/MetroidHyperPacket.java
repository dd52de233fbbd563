/*
 * Toggles hyper mode for the sender, who must wear four pieces of Metroid armor that each have a
 * PED. The message has no payload, and its constructor resets MetroidTickHandler.beamUse on
 * whichever side builds the instance. On the server, a corrupted hyper state only sends a chat
 * message. An active hyper state is ended with healing. Otherwise hyper starts at a cost of 20
 * damage, provided the chest piece has energy left.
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
import cylatec.MetroidTickHandler;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentTranslation;

public class MetroidHyperPacket implements IMessage
{
	public MetroidHyperPacket()
	{
		MetroidTickHandler.beamUse = 0;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
	}

	public static class Handler implements IMessageHandler<MetroidHyperPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidHyperPacket message, MessageContext ctx)
		{
			if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
			{
				message.handleServerSide(((NetHandlerPlayServer) ctx.netHandler).field_147369_b);
			}
			
			return null;	
		};
	}
	
	public void handleServerSide(EntityPlayer player)
	{
		// Armor slots 0 to 3 go into boots, pants, chest and helm, and all four must pass both
		// checks below before anything happens.
		ItemStack boots = player.func_82169_q(0);
		ItemStack pants = player.func_82169_q(1);
		ItemStack chest = player.func_82169_q(2);
		ItemStack helm = player.func_82169_q(3);

		if (MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(pants) && MetroidArmorHelper.isMetroidArmor(chest) && MetroidArmorHelper.isMetroidArmor(helm))
		{
			if (((IMetroidArmor) boots.func_77973_b()).hasPED(boots) && ((IMetroidArmor) pants.func_77973_b()).hasPED(pants) && ((IMetroidArmor) chest.func_77973_b()).hasPED(chest) && ((IMetroidArmor) helm.func_77973_b()).hasPED(helm))
			{
				if (!player.func_70644_a(Main.corrupthyper))
				{
					if (player.func_70644_a(Main.hyper))
					{
						MC3Data properties = MC3Data.get(player);
						// Leftover phazon is refunded as health at 20 per unit, capped at 20:
						// phazon 1 gives 20, and any higher amount still gives only 20.
						float heal = properties.phazon * 20;
						properties.phazon = 0;
						if (heal > 20)
							heal = 20;
						Main.addHealth(player, heal);
						player.func_82170_o(Main.hyper.func_76396_c());
						player.func_82170_o(Potion.field_76429_m.func_76396_c());
					}
					else if (MetroidArmorHelper.getEnergy(chest) > 0 && (player.field_70172_ad <= 0 || MC3EntityHelper.getLastDamage(player) < 20))
					{
						// Starting hyper deals 20 damage of type Main.hyperdamage, sets phazon to
						// 1, and adds two 500-tick effects: the other potion at amplifier 4 and
						// hyper at amplifier 0.
						player.func_70097_a(Main.hyperdamage, 20);
						MC3Data.get(player).phazon = 1;
						player.func_70690_d(new PotionEffect(Potion.field_76429_m.func_76396_c(), 500, 4, true));
						player.func_70690_d(new PotionEffect(Main.hyper.func_76396_c(), 500, 0, true));
					}
				}
				else player.func_146105_b(new ChatComponentTranslation("msg.corrupt"));
			}
		}
	}
}

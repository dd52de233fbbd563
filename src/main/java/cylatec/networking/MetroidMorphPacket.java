/*
 * Lets the client ask the server to set or clear MC3Data.morph for its player, sent as a single
 * boolean. The server acts only when all four armor slots hold Metroid armor and each piece
 * carries the "morphball" upgrade; in any other case the request is dropped without a reply.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.MC3Data;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;

public class MetroidMorphPacket implements IMessage {
	
	private boolean morph = false;
	
	public MetroidMorphPacket(){}
	
	/**
	 * Client-only; on the server the value comes from fromBytes after the no-argument constructor.
	 */
	@SideOnly(Side.CLIENT)
	public MetroidMorphPacket(boolean morph) {
		this.morph = morph;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this.morph = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(this.morph);
	}
	
	public void handleServerSide(EntityPlayer player) {
		ItemStack boots = player.func_82169_q(0),
				leggings = player.func_82169_q(1),
				chest = player.func_82169_q(2),
				helm = player.func_82169_q(3);

		// All four isMetroidArmor checks must pass before the IMetroidArmor casts below run; the
		// && chain stops at the first slot that fails, so that slot is never cast.
		if(MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(leggings) && MetroidArmorHelper.isMetroidArmor(chest) && MetroidArmorHelper.isMetroidArmor(helm)) { 
			if(((IMetroidArmor)boots.func_77973_b()).hasUpgrade(boots, "morphball") &&
					((IMetroidArmor)leggings.func_77973_b()).hasUpgrade(leggings, "morphball") &&
					((IMetroidArmor)chest.func_77973_b()).hasUpgrade(chest, "morphball") &&
					((IMetroidArmor)helm.func_77973_b()).hasUpgrade(helm, "morphball")) {
				// Writes whatever the client sent, true or false, so one message type both turns
				// the state on and turns it off.
				MC3Data.get(player).morph = this.morph;
			}
			
		}
	}

	public static class Handler implements IMessageHandler<MetroidMorphPacket, IMessage> {

		@Override
		public IMessage onMessage(MetroidMorphPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
				message.handleServerSide(((NetHandlerPlayServer)ctx.netHandler).field_147369_b);
			return null;
		}

	}
	
}

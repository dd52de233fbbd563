/*
 * Carries one max-energy value to the client, where the handler copies it into the static
 * ClientProxy.maxenergy and replies with nothing.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.ClientProxy;

public class MetroidMaxEnergyPacket implements IMessage {
	
	/**
	 * Keeps 14 only if the message is made with the no-argument constructor and fromBytes never
	 * fills it.
	 */
	private int maxenergy = 14;
	
	public MetroidMaxEnergyPacket(){}
	
	public MetroidMaxEnergyPacket(int maxenergy) {
		this.maxenergy = maxenergy;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// A limit of 5 bytes fits any int, negatives included, and toBytes writes with the same
		// limit, so both ends agree.
		this.maxenergy = ByteBufUtils.readVarInt(buf, 5);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, this.maxenergy, 5);
	}
	
	@SideOnly(Side.CLIENT)
    private void handleClientSide() {
		ClientProxy.maxenergy = this.maxenergy;
	}

	public static class Handler implements IMessageHandler<MetroidMaxEnergyPacket, IMessage> {

		@Override
		public IMessage onMessage(MetroidMaxEnergyPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
				message.handleClientSide();
			return null;
		}

	}

}

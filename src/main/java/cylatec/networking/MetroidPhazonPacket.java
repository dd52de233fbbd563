/*
 * Sends the player's phazon level from server to client as one byte of hundredths, which the
 * client divides by 100 back into its MC3Data.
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

import net.minecraft.client.Minecraft;

public class MetroidPhazonPacket implements IMessage {
	
	private byte phazon;
	
	public MetroidPhazonPacket() {
		this.phazon = 0;
	}
	
	public MetroidPhazonPacket(float val) {
		// Scaled by 100 and cut to a byte: 0.5 becomes 50 and 0.257 becomes 25. Detail below a
		// hundredth is dropped, and only values from -1.28 to 1.27 come through the round trip
		// unchanged.
		this.phazon = (byte)(val * 100);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.phazon = buf.readByte();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeByte(this.phazon);
	}
	
	@SideOnly(Side.CLIENT)
	public void handleClientSide() {
		MC3Data data = MC3Data.get(Minecraft.func_71410_x().field_71439_g);
		data.phazon = (float)this.phazon / 100;
	}

	public static class Handler implements IMessageHandler<MetroidPhazonPacket, IMessage> {

		@Override
		public IMessage onMessage(MetroidPhazonPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
				message.handleClientSide();
			return null;
		}

	}

}

/*
 * Sends a phazon change from client to server, packed as a float under the key "phazon" in an NBT
 * tag. The server lowers the player's MC3Data.phazon by that amount, drops any increase, and skips
 * a player with no MC3Data.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.MC3Data;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;

public class MetroidPhazonChangePacket implements IMessage {
	
	private float change;
	
	public MetroidPhazonChangePacket(){}
	
	/**
	 * Building the message changes nothing locally; only the server applies the value.
	 */
	public MetroidPhazonChangePacket(float val) {
		this.change = val;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		NBTTagCompound tag = ByteBufUtils.readTag(buf);
		this.change = tag.func_74760_g("phazon");
	}

	@Override
	public void toBytes(ByteBuf buf) {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74776_a("phazon", this.change);
		ByteBufUtils.writeTag(buf, tag);
	}
	
	public void handleServerSide(EntityPlayer player) {
		// Example: a change of -0.2 lowers phazon by 0.2, while 0.3 is clamped to 0 and leaves it
		// unchanged.
		MC3Data data = MC3Data.get(player);
		// The client only ever spends phazon, so no change may raise it.
		if(data != null)
		data.phazon += Math.min(this.change, 0);
	}

	public static class Handler implements IMessageHandler<MetroidPhazonChangePacket, IMessage> {

		@Override
		public IMessage onMessage(MetroidPhazonChangePacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
				message.handleServerSide(((NetHandlerPlayServer)ctx.netHandler).field_147369_b);
			return null;
		}

	}

}

/*
 * Spends power bombs on the held beam stack on both ends. The client constructor applies the
 * change to the client's stack as the message is built. The server then applies it to its own
 * stack on arrival, keeping only decreases.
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

import cylatec.Main;
import cylatec.items.Beam;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;

public class MetroidPowerBombChangePacket implements IMessage {
	
	private int change;
	
	public MetroidPowerBombChangePacket(){}
	
	
	/**
	 * Make one message per change, since the change is applied here at construction; sending does
	 * not repeat it on the client.
	 */
	@SideOnly(Side.CLIENT)
	public MetroidPowerBombChangePacket(int val) {
		this.change = val;
		ItemStack beam = Minecraft.func_71410_x().field_71439_g.func_70694_bm();
		if(beam != null && beam.func_77973_b() == Main.beam)
			Beam.changePowerBombs(beam, this.change);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.change = ByteBufUtils.readVarInt(buf, 5);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, this.change, 5);
	}
	
	public void handleServerSide(EntityPlayer player) {
		// Example: -1 removes one bomb on the client and min(-1, 0) = -1 removes one here; +1 adds
		// one on the client only, because this side applies 0.
		ItemStack beam = player.func_70694_bm();
		// The client only ever spends power bombs, so no change may add any.
		if(beam != null && beam.func_77973_b() == Main.beam)
			Beam.changePowerBombs(beam, Math.min(this.change, 0));
	}

	public static class Handler implements IMessageHandler<MetroidPowerBombChangePacket, IMessage> {

		@Override
		public IMessage onMessage(MetroidPowerBombChangePacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
				message.handleServerSide(((NetHandlerPlayServer)ctx.netHandler).field_147369_b);
			return null;
		}

	}

}

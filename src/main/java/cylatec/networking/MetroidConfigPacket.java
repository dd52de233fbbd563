/*
 * Carries the server's radar values, energy limit and x-ray block colour table to a client. The
 * constructor with an argument reads the radar values from CommonProxy and keeps CommonProxy's map
 * itself, not a copy. toBytes writes three var-ints and then one id and colour pair per map entry,
 * and fromBytes reads them back in the same order. On the client the handler copies every field
 * into ClientProxy, replacing what was there.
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

import java.util.HashMap;
import java.util.Map;

import cylatec.ClientProxy;
import cylatec.CommonProxy;
import cylatec.Main;

import net.minecraft.block.Block;

public class MetroidConfigPacket implements IMessage
{
	/**
	 * These defaults, the 14 energy included, only last for an instance made with the empty
	 * constructor until fromBytes fills it.
	 */
	private int radarR = 0, radarD = 0, maxenergy = 14;
	
	private Map<Block, Integer> xrayblocks;
	
	public MetroidConfigPacket() { }
	public MetroidConfigPacket(int maxenergy)
	{
		this.radarR = CommonProxy.radarR;
		this.radarD = CommonProxy.radarD;
		this.xrayblocks = CommonProxy.xrayblocks;
		this.maxenergy = maxenergy;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		Main.logger.info("Recieving server configuration");
		maxenergy = ByteBufUtils.readVarInt(buf, 5);
		this.radarR = ByteBufUtils.readVarInt(buf, 5);
		this.radarD = ByteBufUtils.readVarInt(buf, 5);
		
		boolean reading = true;
		xrayblocks = new HashMap<Block, Integer>();
		// The number of pairs is not sent, so reading stops at the first read that throws,
		// normally at the end of the buffer. A pair that is cut off after its id is dropped.
		while(reading)
		{
			try {
				int blockId = ByteBufUtils.readVarInt(buf, 4);
				int color = ByteBufUtils.readVarInt(buf, 5);
				xrayblocks.put(Block.func_149729_e(blockId), color);
			} catch(Exception e) {
				reading = false;
			}
		}
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeVarInt(buf, maxenergy, 5);
		ByteBufUtils.writeVarInt(buf, radarR, 5);
		ByteBufUtils.writeVarInt(buf, radarD, 5);
		for(Block block : xrayblocks.keySet())
		{
			ByteBufUtils.writeVarInt(buf, Block.func_149682_b(block), 4);
			ByteBufUtils.writeVarInt(buf, xrayblocks.get(block), 5);
		}
	}
	
	public static class Handler implements IMessageHandler<MetroidConfigPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidConfigPacket message, MessageContext ctx)
		{
			if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
				message.handleClientSide();
			return null;
		}
	}
	
	@SideOnly(Side.CLIENT)
	private void handleClientSide()
	{
		ClientProxy.radarRconf = radarR;
		ClientProxy.radarDconf = radarD;
		ClientProxy.xrayblocksconf = xrayblocks;
		ClientProxy.maxenergy = maxenergy;
	}
}

/*
 * Sends a player's phazon amount, morph flag and logbook compound from MC3Data as one NBT tag,
 * which the constructor builds from the given player. fromBytes and toBytes move the whole tag
 * through ByteBufUtils. On the client, the handler writes the three values into the MC3Data of the
 * player held by the Minecraft client instance, replacing them. The keys "phazon", "morph" and
 * "logbook" must match between the constructor and handleClientSide.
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

import cylatec.MC3Data;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class MetroidLogPacket implements IMessage
{
	/**
	 * It starts as an empty tag so an instance from the default constructor holds a tag until
	 * fromBytes replaces it.
	 */
	private NBTTagCompound tag = new NBTTagCompound();
	
	public MetroidLogPacket() { }
	
	public MetroidLogPacket(EntityPlayer player)
	{
		tag.func_74776_a("phazon", MC3Data.get(player).phazon);
		tag.func_74757_a("morph", MC3Data.get(player).morph);
		tag.func_74782_a("logbook", MC3Data.get(player).properties);
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		tag = ByteBufUtils.readTag(buf);
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeTag(buf, tag);
	}
	
	public static class Handler implements IMessageHandler<MetroidLogPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidLogPacket message, MessageContext ctx)
		{
			if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
				message.handleClientSide();
			
			return null;
		}
	}
	
	@SideOnly(Side.CLIENT)
	public void handleClientSide()
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		MC3Data.get(player).phazon = tag.func_74760_g("phazon");
		MC3Data.get(player).morph = tag.func_74767_n("morph");
		MC3Data.get(player).properties = (NBTTagCompound) tag.func_74781_a("logbook");
	}
}

/*
 * Tells the server what the client player has locked onto: either a living entity or a block
 * position. Each client constructor also writes the same lock into the client player's MC3Data at
 * once, and the server's handle method then mirrors it there. The locktype flag decides which
 * fields go on the wire, and setting either kind of lock clears the other.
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
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;

public class MetroidLockPacket implements IMessage
{
	private boolean locktype;
	private int id = 0, lockx = 0, locky = 0, lockz = 0;
	
	public MetroidLockPacket() { }
	
	@SideOnly(Side.CLIENT)
	public MetroidLockPacket(EntityLivingBase lock)
	{
		locktype = true;
		// The id is sent one higher, so 0 stands for no lock and not for the entity with id 0.
		if (lock != null)
			id = lock.func_145782_y() + 1;
		
		MC3Data properties = MC3Data.get(Minecraft.func_71410_x().field_71439_g);
		properties.lock = lock;
		properties.lockblock = false;
	}
	
	@SideOnly(Side.CLIENT)
	public MetroidLockPacket(int x, int y, int z)
	{
		locktype = false;
		this.lockx = x; this.locky = y; this.lockz = z;
		MC3Data properties = MC3Data.get(Minecraft.func_71410_x().field_71439_g);
		properties.lockblock = true;
		properties.lock = null;
		
		properties.lockx = x;
		properties.locky = y;
		properties.lockz = z;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		locktype = buf.readBoolean();
		// The flag is read first and sets the layout, matching toBytes. An entity lock is one
		// var-int id of at most 4 bytes. A block lock is three coordinates of at most 5 bytes
		// each, enough for negative ints.
		if (locktype)
			id = ByteBufUtils.readVarInt(buf, 4);
		else
		{
			this.lockx = ByteBufUtils.readVarInt(buf, 5);
			this.locky = ByteBufUtils.readVarInt(buf, 5);
			this.lockz = ByteBufUtils.readVarInt(buf, 5);
		}
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeBoolean(locktype);
		if (locktype)
			ByteBufUtils.writeVarInt(buf, id, 4);
		else
		{
			ByteBufUtils.writeVarInt(buf, lockx, 5);
			ByteBufUtils.writeVarInt(buf, locky, 5);
			ByteBufUtils.writeVarInt(buf, lockz, 5);
		}
	}
	
	public static class Handler implements IMessageHandler<MetroidLockPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidLockPacket message, MessageContext ctx)
		{
			if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
				message.handle(((NetHandlerPlayServer) ctx.netHandler).field_147369_b);
			
			return null;
		}
	}
	
	public void handle(EntityPlayer player)
	{
		MC3Data properties = MC3Data.get(player);
		
		if (locktype)
		{
			// A packet sent with no lock carries 0, so the lookup uses -1. Any result that is not
			// a living entity leaves lock null.
			Entity target = player.field_70170_p.func_73045_a(id - 1);
			properties.lock = target instanceof EntityLivingBase ? (EntityLivingBase) target : null;
			properties.lockblock = false;
		}
		else
		{
			properties.lockx = lockx;
			properties.locky = locky;
			properties.lockz = lockz;
			properties.lockblock = true;
			properties.lock = null;
		}
	}
}

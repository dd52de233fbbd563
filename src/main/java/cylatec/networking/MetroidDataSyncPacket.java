/*
 * Copies a player's morph and screw flags from its MC3Data to the receiving side, keyed by entity
 * id. The receiver looks the id up in the world of the player taken from the message context. It
 * updates the flags only when the id names a player there; otherwise the packet has no effect.
 */
package cylatec.networking;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.MC3Data;
import cylatec.Main;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class MetroidDataSyncPacket implements IMessage
{
	private int entityId = 0;
	private boolean morph = false, screw = false;
	
	public MetroidDataSyncPacket() { }
	public MetroidDataSyncPacket(EntityPlayer player)
	{
		this.entityId = player.func_145782_y();
		MC3Data data = MC3Data.get(player);
		morph = data.morph;
		screw = data.screw;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Fields are read in the order toBytes writes them: a var-int id of at most 4 bytes, then
		// the two flags as single booleans.
		this.entityId = ByteBufUtils.readVarInt(buf, 4);
		this.morph = buf.readBoolean();
		this.screw = buf.readBoolean();
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeVarInt(buf, entityId, 4);
		buf.writeBoolean(morph);
		buf.writeBoolean(screw);
	}
	
	public static class Handler implements IMessageHandler<MetroidDataSyncPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidDataSyncPacket message, MessageContext ctx)
		{
			message.handle(Main.proxy.getPlayerFromContext(ctx));
			return null;
		}
	}
	
	@SideOnly(Side.CLIENT)
	private void handle(EntityPlayer player)
	{
		Entity entity = player.field_70170_p.func_73045_a(entityId);
		if (entity instanceof EntityPlayer)
		{
			MC3Data data = MC3Data.get((EntityPlayer) entity);
			data.morph = this.morph;
			data.screw = this.screw;
		}
	}
}

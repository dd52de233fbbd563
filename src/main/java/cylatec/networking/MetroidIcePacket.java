/*
 * Asks the server to switch the held beam to the ice or the annihilator mode; the message carries
 * no data. The server ignores it while either hyper effect is active, when the held item is not a
 * Beam, or when the mode is 8.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.Main;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class MetroidIcePacket implements IMessage
{
	@Override
	public void fromBytes(ByteBuf buf)
	{
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
	}

	public static class Handler implements IMessageHandler<MetroidIcePacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidIcePacket message, MessageContext ctx)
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
		ItemStack stack = player.func_70694_bm();
		if (stack != null && !player.func_70644_a(Main.hyper) && !player.func_70644_a(Main.corrupthyper) && stack.func_77973_b() instanceof Beam)
		{
			byte mode = Beam.getMode(stack);
			World world = player.field_70170_p;

			if (mode != 8)
			{
				// This is true when exactly one of func_70093_af() and mode > 3 holds. For
				// example, mode 0 with false picks ice (2), mode 5 with false picks annihilator
				// (7), and mode 5 with true picks ice.
				if (player.func_70093_af() ^ mode > 3)
				{
					// Each switch needs the matching upgrade and a different current mode, and
					// only then plays its sound and sets the mode.
					if (mode != 7 && Beam.hasUpgrade(stack, "annihilatorbeam"))
					{
						world.func_72956_a(player, "mc3:switchbeam2", 1, 1);
						Beam.setMode(stack, (byte)7);
					}
				}
				else
				{
					if (mode != 2 && Beam.hasUpgrade(stack, "icebeam"))
					{
						world.func_72956_a(player, "mc3:switchbeam", 1, 1);
						Beam.setMode(stack, (byte)2);
					}
				}
			}
		}
	}
}

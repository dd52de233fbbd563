// Stand-in: FML's simple channel. Each message is written to a ByteBuf, read into a new instance and handed
// to the handler registered for the receiving side at once, with the effective side switched to it.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper {
	private final String channel;
	private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
	private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
	private final Map<String, IMessageHandler> handlers = new HashMap<String, IMessageHandler>();

	public SimpleNetworkWrapper(String channelName) {
		this.channel = channelName;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		try {
			discriminators.put(requestMessageType, discriminator);
			types.put(discriminator, requestMessageType);
			handlers.put(side + ":" + discriminator, messageHandler.newInstance());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void sendToServer(IMessage message) {
		deliver(message, Side.SERVER, (EntityPlayerMP) Minecraft.func_71410_x().field_71439_g);
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		deliver(message, Side.CLIENT, player);
	}

	public void sendToAll(IMessage message) {
		for (Object player : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) sendTo(message, (EntityPlayerMP) player);
	}

	private void deliver(IMessage message, Side to, EntityPlayerMP player) {
		Integer discriminator = discriminators.get(message.getClass());
		if (discriminator == null) throw new IllegalArgumentException("Undefined discriminator for message type " + message.getClass().getName() + " in channel " + channel);
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminator);
		message.toBytes(buf);
		// This log line is printed for each message by this stub only, and ProxyTest looks for it.
		System.out.println("[net] " + (to == Side.SERVER ? "client->server " : "server->client ") + message.getClass().getSimpleName());
		Side before = FMLCommonHandler.instance().setEffectiveSide(to);
		try {
			int received = buf.readByte();
			IMessage copy = types.get(received).newInstance();
			copy.fromBytes(buf);
			IMessageHandler handler = handlers.get(to + ":" + received);
			if (handler == null) return;
			// The handler runs before the send call returns, on the sender's thread; FML carries
			// the message over the network and handles it later.
			IMessage reply = handler.onMessage(copy, new MessageContext(to == Side.SERVER ? player.field_71135_a : Minecraft.func_71410_x().func_147114_u(), to));
			if (reply != null) deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
		} catch (InstantiationException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			FMLCommonHandler.instance().setEffectiveSide(before);
		}
	}
}

// Stand-in: Minecraft's server-side play connection of one player.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer implements INetHandler {
	public EntityPlayerMP field_147369_b;
	private final MinecraftServer serverController;

	/**
	 * Unlike Minecraft's, this takes and binds no NetworkManager.
	 */
	public NetHandlerPlayServer(MinecraftServer server, EntityPlayerMP player) {
		serverController = server;
		field_147369_b = player;
		player.field_71135_a = this;
	}
}

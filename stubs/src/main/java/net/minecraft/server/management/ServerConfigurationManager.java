// Stand-in: Minecraft's player list: login and moving a player to another dimension (Forge's overload with a Teleporter).
package net.minecraft.server.management;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class ServerConfigurationManager {
	public final List field_72404_b = new ArrayList();
	private final MinecraftServer mcServer;

	public ServerConfigurationManager(MinecraftServer server) {
		mcServer = server;
	}

	/** The player joins: listed, spawned in its world, then FML's logged-in event. */
	public void func_72377_c(EntityPlayerMP player) {
		field_72404_b.add(player);
		player.field_70170_p.func_72838_d(player);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/**
	 * No packets are sent here; Minecraft resends the player's world, position, effects and
	 * inventory.
	 */
	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
		int from = player.field_71093_bK;
		WorldServer oldWorld = mcServer.func_71218_a(from);
		WorldServer newWorld = mcServer.func_71218_a(dimension);
		player.field_71093_bK = dimension;
		oldWorld.func_72973_f(player);
		player.field_70128_L = false;
		func_82448_a(player, from, oldWorld, newWorld, teleporter);
		if (Minecraft.func_71410_x().field_71439_g == player) Minecraft.func_71410_x().field_71441_e = (WorldClient) newWorld;
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerChangedDimensionEvent(player, from, dimension));
	}

	public void func_82448_a(Entity entity, int from, WorldServer oldWorld, WorldServer newWorld, Teleporter teleporter) {
		// The position is unscaled here; Minecraft first scales it by the ratio of the two worlds'
		// movement factors.
		teleporter.func_77185_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z);
		newWorld.func_72838_d(entity);
		entity.field_70170_p = newWorld;
	}

}

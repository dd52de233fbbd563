// Stand-in: Minecraft's client player. Here it is the server's player too (one shared object), hence its parent.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class EntityClientPlayerMP extends EntityPlayerMP {
	public EntityClientPlayerMP(MinecraftServer server, WorldServer world, String name) {
		super(server, world, name);
	}
}

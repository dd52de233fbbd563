// Stand-in: Minecraft's client world. Here client and server share one world per dimension, hence its parent;
// its playSound is the client's: through the sound handler.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

public class WorldClient extends WorldServer {
	public WorldClient(MinecraftServer server, WorldProvider provider) {
		super(server, provider);
	}

	/**
	 * distanceDelay is ignored; Minecraft delays far sounds.
	 */
	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay) {
		Minecraft.func_71410_x().func_147118_V().func_147682_a(new PositionedSoundRecord(new ResourceLocation(sound), volume, pitch, (float) x, (float) y, (float) z));
	}
}

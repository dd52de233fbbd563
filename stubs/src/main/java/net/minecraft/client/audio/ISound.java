// Stand-in: Minecraft's ISound (a sound to play, by name).
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {
	ResourceLocation func_147650_b();
}

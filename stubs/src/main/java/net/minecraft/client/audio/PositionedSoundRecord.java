// Stand-in: Minecraft's PositionedSoundRecord (a sound played once at a position).
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord extends PositionedSound {
	public PositionedSoundRecord(ResourceLocation location, float volume, float pitch, float x, float y, float z) {
		super(location);
	}
}

// Stand-in: Minecraft's PositionedSoundRecord (a sound played once at a position).
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord extends PositionedSound {
	public PositionedSoundRecord(ResourceLocation location, float volume, float pitch, float x, float y, float z) {
		super(location);
		field_147662_b = volume;
		field_147663_c = pitch;
		field_147660_d = x;
		field_147661_e = y;
		field_147658_f = z;
	}
}

// Stand-in: Minecraft's PositionedSound, plain: holds the sound's name (nothing is played, so volume, pitch and
// position are not kept).
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public abstract class PositionedSound implements ISound {
	protected final ResourceLocation field_147664_a;

	protected PositionedSound(ResourceLocation location) {
		field_147664_a = location;
	}

	public ResourceLocation func_147650_b() {
		return field_147664_a;
	}
}

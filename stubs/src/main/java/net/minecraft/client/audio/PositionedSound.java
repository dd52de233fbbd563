// Stand-in: Minecraft's PositionedSound, plain: holds the sound's values.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public abstract class PositionedSound implements ISound {
	protected final ResourceLocation field_147664_a;
	protected float field_147662_b = 1.0F;
	protected float field_147663_c = 1.0F;
	protected float field_147660_d;
	protected float field_147661_e;
	protected float field_147658_f;

	protected PositionedSound(ResourceLocation location) {
		field_147664_a = location;
	}

	public ResourceLocation func_147650_b() {
		return field_147664_a;
	}
}

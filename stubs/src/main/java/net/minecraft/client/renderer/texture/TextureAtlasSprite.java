// Stand-in: Minecraft's TextureAtlasSprite, plain (no image: each sprite covers the whole 0..1 range).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureAtlasSprite implements IIcon {
	private final String field_110984_i;

	protected TextureAtlasSprite(String name) {
		field_110984_i = name;
	}

	/**
	 * Fixed here, as are the other three; Minecraft's come from stitching.
	 */
	public float func_94209_e() {
		return 0.0F;
	}

	public float func_94212_f() {
		return 1.0F;
	}

	public float func_94206_g() {
		return 0.0F;
	}

	public float func_94210_h() {
		return 1.0F;
	}

	public String func_94215_i() {
		return field_110984_i;
	}

	public String toString() {
		return "TextureAtlasSprite{name='" + field_110984_i + "'}";
	}
}

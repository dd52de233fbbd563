// Stand-in: Minecraft's TextureAtlasSprite, plain (no image: each sprite covers the whole 0..1 range).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureAtlasSprite implements IIcon {
	private final String field_110984_i;

	protected TextureAtlasSprite(String name) {
		field_110984_i = name;
	}

	public int func_94211_a() {
		return 16;
	}

	public int func_94216_b() {
		return 16;
	}

	public float func_94209_e() {
		return 0.0F;
	}

	public float func_94212_f() {
		return 1.0F;
	}

	public float func_94214_a(double u) {
		return func_94209_e() + (func_94212_f() - func_94209_e()) * (float) u / 16.0F;
	}

	public float func_94206_g() {
		return 0.0F;
	}

	public float func_94210_h() {
		return 1.0F;
	}

	public float func_94207_b(double v) {
		return func_94206_g() + (func_94210_h() - func_94206_g()) * (float) v / 16.0F;
	}

	public String func_94215_i() {
		return field_110984_i;
	}

	public String toString() {
		return "TextureAtlasSprite{name='" + field_110984_i + "'}";
	}
}

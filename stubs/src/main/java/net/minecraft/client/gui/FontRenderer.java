// Stand-in: Minecraft's FontRenderer, plain: each string drawn is printed as "[draw] TEXT" (no glyphs).
package net.minecraft.client.gui;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

public class FontRenderer {

	public FontRenderer(GameSettings settings, ResourceLocation font, TextureManager textures, boolean unicode) {
	}

	public int func_78261_a(String text, int x, int y, int color) {
		return func_85187_a(text, x, y, color, true);
	}

	public int func_85187_a(String text, int x, int y, int color, boolean shadow) {
		System.out.println("[draw] " + text);
		return x + func_78256_a(text) + (shadow ? 1 : 0);
	}

	/** Glyph widths are not loaded: a space is 4 wide, every other character 6, colour codes (§x) 0. */
	public int func_78256_a(String text) {
		if (text == null) return 0;
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\u00a7') i++;
			else width += c == ' ' ? 4 : 6;
		}
		return width;
	}
}

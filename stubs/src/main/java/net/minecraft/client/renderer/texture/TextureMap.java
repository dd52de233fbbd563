// Stand-in: Minecraft's TextureMap (block/item atlas), plain: keeps the registered sprites, stitches nothing.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	private final Map<String, TextureAtlasSprite> field_110574_e = new LinkedHashMap<String, TextureAtlasSprite>();
	private final int field_94255_a;
	private final String field_94254_c;

	public TextureMap(int textureType, String basePath) {
		field_94255_a = textureType;
		field_94254_c = basePath;
	}

	public IIcon func_94245_a(String name) {
		if (name == null) throw new IllegalArgumentException("Name cannot be null!");
		if (name.indexOf('\\') != -1) throw new IllegalArgumentException("Name cannot contain slashes!");
		TextureAtlasSprite sprite = field_110574_e.get(name);
		if (sprite == null) {
			// Always a plain sprite here; Minecraft's item atlas gives clock and compass their own
			// animated sprite types.
			sprite = new TextureAtlasSprite(name);
			field_110574_e.put(name, sprite);
		}
		return sprite;
	}

}

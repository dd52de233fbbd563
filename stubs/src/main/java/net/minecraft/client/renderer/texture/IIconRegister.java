// Stand-in: Minecraft's IIconRegister (block/item icons are registered through it).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
	IIcon func_94245_a(String name);
}

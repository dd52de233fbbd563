// Stand-in: the plain vanilla blocks the flat world and the console use (stone, dirt, grass, water...).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockPlain extends Block {
	public BlockPlain(Material material, String name) {
		super(material);
		func_149663_c(name);
		func_149658_d(name);
	}
}

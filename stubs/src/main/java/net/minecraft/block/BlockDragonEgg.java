// Stand-in: Minecraft's DragonEgg block (a type the renderers test for).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDragonEgg extends Block {
	protected BlockDragonEgg() {
		super(Material.field_151573_f);
	}
}

// Stand-in: Minecraft's Anvil block (a type the renderers test for).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockAnvil extends Block {
	protected BlockAnvil() {
		super(Material.field_151573_f);
	}
}

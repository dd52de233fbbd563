// Stand-in: Minecraft's half-block base.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockSlab extends Block {
	protected final boolean field_150004_a;

	public BlockSlab(boolean isDouble, Material material) {
		super(material);
		field_150004_a = isDouble;
		// Unlike the game's slab, light opacity is never set here.
		if (!isDouble) func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
	}

	public abstract String func_150002_b(int meta);

	public boolean func_149662_c() { return field_150004_a; }
	public boolean func_149686_d() { return field_150004_a; }
}

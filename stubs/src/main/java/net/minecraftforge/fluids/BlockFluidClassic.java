// Stand-in: Forge's block of a fluid (it neither flows nor spreads here).
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockFluidClassic extends Block {
	/**
	 * Fluid ignored, unlike Forge's, which keeps it.
	 */
	public BlockFluidClassic(Fluid fluid, Material material) {
		super(material);
	}
}

// Stand-in: Forge's fluid description; of its settings only the block it is linked to is kept.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;

public class Fluid {
	protected Block block = null;

	public Fluid(String fluidName) {}

	/** As Forge's: a block may be set while none (or the same one) is set; a second, different block is refused. */
	public Fluid setBlock(Block block) {
		if (this.block == null || this.block == block) this.block = block;
		return this;
	}

	public Fluid setDensity(int density) {
		return this;
	}

	public Fluid setViscosity(int viscosity) {
		return this;
	}

	public Fluid setUnlocalizedName(String unlocalizedName) {
		return this;
	}
}

// Stand-in: Forge's fluid description.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;

public class Fluid {
	protected final String fluidName;
	protected String unlocalizedName;
	protected int density = 1000;
	protected int viscosity = 1000;
	protected Block block = null;

	public Fluid(String fluidName) {
		this.fluidName = fluidName.toLowerCase();
		this.unlocalizedName = fluidName;
	}

	/** As Forge's: a block may be set while none (or the same one) is set; a second, different block is refused. */
	public Fluid setBlock(Block block) {
		if (this.block == null || this.block == block) this.block = block;
		return this;
	}

	public Fluid setDensity(int density) {
		this.density = density;
		return this;
	}

	public Fluid setViscosity(int viscosity) {
		this.viscosity = viscosity;
		return this;
	}

	public Fluid setUnlocalizedName(String unlocalizedName) {
		this.unlocalizedName = unlocalizedName;
		return this;
	}

	public final String getName() {
		return fluidName;
	}

	public final Block getBlock() {
		return block;
	}

	public final int getDensity() {
		return density;
	}

	public final int getViscosity() {
		return viscosity;
	}

	public String getUnlocalizedName() {
		return "fluid." + unlocalizedName;
	}
}

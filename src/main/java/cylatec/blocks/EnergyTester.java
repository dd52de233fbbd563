/*
 * A block in the MetroidCubedBlocks tab with one texture, whose behaviour lives in the
 * TileEntityEnergyTester it creates for each placed block.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.tileentity.TileEntityEnergyTester;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class EnergyTester extends BlockContainer {

	public EnergyTester() {
		super(Material.field_151573_f);
		this.func_149647_a(Main.MetroidCubedBlocks);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("mc3:energytester");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// A new tile entity per block, so no state is shared between testers.
		return new TileEntityEnergyTester();
	}

}

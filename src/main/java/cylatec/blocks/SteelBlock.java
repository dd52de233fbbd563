/*
 * A metal storage-style block needing an iron-tier pickaxe (level 2), with hardness 10 and
 * resistance 18. It reports itself as a beacon base at any position, so it can form beacon
 * pyramids.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.world.IBlockAccess;

public class SteelBlock extends Block {
	
	public SteelBlock() {
		super(Material.field_151573_f);
		
		// Level 2 corresponds to an iron pickaxe or better.
		this.setHarvestLevel("pickaxe", 2);
		
		this.func_149711_c(10.0F);
		this.func_149752_b(18.0F);
		
		this.func_149647_a(Main.MetroidCubedBlocks);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		
		this.field_149761_L = iconRegister.func_94245_a("mc3:steelblock");
		
	}
	
	@Override
    public boolean isBeaconBase(IBlockAccess worldObj, int x, int y, int z,
                                int beaconX, int beaconY, int beaconZ) {
        // Ignores both coordinate sets: any placement counts toward a beacon's pyramid.
        return true;
    }

}

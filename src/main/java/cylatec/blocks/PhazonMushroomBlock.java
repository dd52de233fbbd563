/*
 * A plain decorative block with wood material, hardness 0.5 and resistance 2.5. It is listed in
 * the MetroidCubedBlocks tab and drawn with one texture on every face.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class PhazonMushroomBlock extends Block {

	public PhazonMushroomBlock() {
		super(Material.field_151575_d);
		
		this.func_149711_c(0.5F);
		this.func_149752_b(2.5F);
		this.func_149647_a(Main.MetroidCubedBlocks);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("mc3:phazonmushroomblock");
	}

}

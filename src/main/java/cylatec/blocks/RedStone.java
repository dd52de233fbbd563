/*
 * A plain rock block using vanilla stone's hardness 1.5 and resistance 10, shown in the
 * MetroidCubedBlocks tab. It sets no harvest level.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class RedStone extends Block {

	public RedStone() {
		super(Material.field_151576_e);
		
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
		this.func_149647_a(Main.MetroidCubedBlocks);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		
		// One texture serves all six faces.
		this.field_149761_L = iconRegister.func_94245_a("mc3:redstone");
		
	}

}

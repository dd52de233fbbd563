/*
 * A single, not double, sandstone slab with its own top and bottom textures; its item is
 * MC3SandstoneSlabItem.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class MC3SandstoneSlab extends BlockSlab {

	// Name suffix of each metadata variant, read by MC3SandstoneSlabItem.
	public static String[] names = {"oldsandstone"};

	@SideOnly(Side.CLIENT)
	private IIcon bottomIcon;

	public MC3SandstoneSlab() {
		super(false, Material.field_151576_e);
		this.func_149647_a(Main.MetroidCubedDecor);
	}

	@Override
	public String func_150002_b(int meta) {
		// The name ignores meta and always uses names[0], so every variant shares one name.
		return super.func_149739_a() + "." + names[0];
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("mc3:oldsandstone_top");
		this.bottomIcon = iconRegister.func_94245_a("mc3:oldsandstone_bottom");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Only side 0, the bottom face, uses bottomIcon. The top and the four side faces all use
		// the top icon.
		return side == 0 ? this.bottomIcon : this.field_149761_L;
	}

}

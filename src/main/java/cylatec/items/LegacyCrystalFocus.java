package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

/**
 * Reusable legacy ingredient: crafting hands it back, so one focus serves many recipes.
 */
public class LegacyCrystalFocus extends Item {
	public LegacyCrystalFocus() {
		super();
		this.field_77777_bU = 64;
		this.func_77637_a(
			Main.MetroidCubedLegacy);
		// The item is returned as its own container when used in crafting
		this.func_77642_a(this);
	}
	
	@SideOnly(Side.CLIENT)

	public void func_94581_a(IIconRegister par1IconRegister)
	{
		this.field_77791_bV = par1IconRegister.func_94245_a("mc3:legacy_crystalfocus");
	}
}

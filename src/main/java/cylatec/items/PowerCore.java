/*
 * Plain item that sets field_77777_bU to 64, joins the Main.MetroidCubedMaterials tab and, on the
 * client only, registers the "mc3:powercore" icon.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class PowerCore extends Item {

	public PowerCore() {
		super();
		field_77777_bU = 64;
		func_77637_a(Main.MetroidCubedMaterials);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:powercore");
	}

}

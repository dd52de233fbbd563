/*
 * A plain material item: the constructor sets field_77777_bU to 64 and passes
 * Main.MetroidCubedMaterials to func_77637_a, and client-only code registers
 * "mc3:orange_chozo_compound".
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class OrangeChozoCompound  extends Item{

	public OrangeChozoCompound()
	{
		super();
		this.field_77777_bU = 64;
		this.func_77637_a(Main.MetroidCubedMaterials);
	}
	
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
	{
		field_77791_bV = reg.func_94245_a("mc3:orange_chozo_compound");
	}
}

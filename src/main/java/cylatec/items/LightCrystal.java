/*
 * A material item placed with Main.MetroidCubedMaterials, with field_77777_bU set to 64 and
 * "mc3:lightcrystal" registered only on the client.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class LightCrystal extends Item {
	public LightCrystal()
	{
		super();
		this.field_77777_bU = 64;
		this.func_77637_a(Main.MetroidCubedMaterials);
	}
	
	/**
	 * Using it changes nothing: the stack passed in comes back as is, with no effect on the world
	 * or the player.
	 */
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		return itemstack;
	}
	
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
	{
		field_77791_bV = reg.func_94245_a("mc3:lightcrystal");
	}
}

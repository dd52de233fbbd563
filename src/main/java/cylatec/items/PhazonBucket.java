/*
 * Bucket item for the block handed to the constructor, which passes straight to ItemBucket. It
 * adds only the CreativeTabs.field_78026_f tab and, on the client, the "mc3:phazonbucket" icon.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBucket;

public class PhazonBucket extends ItemBucket {

	public PhazonBucket(Block block) {
		super(block);
		func_77637_a(CreativeTabs.field_78026_f);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:phazonbucket");
	}

}

/*
 * An unbreakable rock block with 16 variants stored in metadata 0 to 15. Each variant shows its
 * own templecircle texture on top and shared sandstone textures on the sides and bottom. Placing
 * copies the item's damage value into block metadata, and pick-block reads it back. All 16
 * variants are listed in the decor tab.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class TempleCircle extends Block {
	
	@SideOnly(Side.CLIENT)
	private IIcon sideIcon;
	@SideOnly(Side.CLIENT)
	private IIcon bottomIcon;
	@SideOnly(Side.CLIENT)
	private IIcon[] icons;

	public TempleCircle() {
		super(Material.field_151576_e);
		// Makes the block unbreakable, so no tool can mine it.
		this.func_149722_s();
		this.func_149647_a(Main.MetroidCubedDecor);
	}

	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z, EntityPlayer player) {
		// Returning the block's metadata as the stack damage makes middle-click give the matching
		// variant instead of variant 0.
		return new ItemStack(this, 1, world.func_72805_g(x, y, z));
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		// The default icon is variant 0, used where no side or metadata is given.
		this.field_149761_L = iconRegister.func_94245_a("mc3:templecircle0");
		this.sideIcon = iconRegister.func_94245_a("mc3:oldsandstone_top");
		this.bottomIcon = iconRegister.func_94245_a("mc3:oldsandstone_bottom");
		this.icons = new IIcon[16];
		for (int i = 0; i < 16; ++i) {
			this.icons[i] = iconRegister.func_94245_a("mc3:templecircle" + Integer.toString(i));
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Clamping keeps the array index in range: metadata 20 would show templecircle0.
		if (meta < 0 || meta > 15)
			meta = 0;
		// Side 1 is the top, side 0 the bottom; the four others share sideIcon.
		if (side == 1) {
			return this.icons[meta];
		} else if (side == 0) {
			return this.bottomIcon;
		} else {
			return this.sideIcon;
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149673_e(IBlockAccess access, int x, int y, int z, int side) {
		if (side == 1) {
			// In-world lookups read metadata from the world, with the same clamp as the
			// metadata-based overload.
			int meta = access.func_72805_g(x, y, z);
			if (meta < 0 || meta > 15)
				meta = 0;
			return this.icons[meta];
		} else if (side == 0) {
			return this.bottomIcon;
		} else {
			return this.sideIcon;
		}
	}
	
	@Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
        int meta = stack.func_77960_j();
        if (meta < 0 || meta > 15)
			meta = 0;
        // For example, a stack with damage 7 stores metadata 7, so the top shows templecircle7.
        // Flag 2 sends the change to clients.
        world.func_72921_c(x, y, z, meta, 2);
    }

	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		// One stack per metadata value, 0 through 15, matching the icons array.
		for (int i = 0; i < 16; ++i) {
			list.add(new ItemStack(item, 1, i));
		}
	}

}

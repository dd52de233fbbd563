// Stand-in: Minecraft's item of a block: right-click on a block face places the block beside it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	public final Block field_150939_a;

	public ItemBlock(Block block) {
		field_150939_a = block;
	}

	/**
	 * Unlike Minecraft, this never places into a replaceable clicked block and skips the
	 * edit-right and height checks.
	 */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (side == 0) --y;
		if (side == 1) ++y;
		if (side == 2) --z;
		if (side == 3) ++z;
		if (side == 4) --x;
		if (side == 5) ++x;
		if (stack.field_77994_a == 0 || !world.func_147437_c(x, y, z) && !world.func_147439_a(x, y, z).func_149688_o().func_76224_d()) return false;
		int meta = field_150939_a.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()));
		if (placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, meta)) {
			world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, field_150939_a.field_149762_H.func_150496_b(), 1.0F, 1.0F);
			--stack.field_77994_a;
		}
		return true;
	}

	/** Forge: sets the block, then lets it react to being placed. */
	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata) {
		if (!world.func_147465_d(x, y, z, field_150939_a, metadata, 3)) return false;
		// Minecraft also calls the block's post-placement hook with the metadata; this stub skips
		// it.
		if (world.func_147439_a(x, y, z) == field_150939_a) field_150939_a.func_149689_a(world, x, y, z, player, stack);
		return true;
	}

	public String func_77667_c(ItemStack stack) { return field_150939_a.func_149739_a(); }
	public String func_77658_a() { return field_150939_a.func_149739_a(); }
	public void func_94581_a(IIconRegister register) {}
	public IIcon func_77617_a(int damage) { return field_150939_a.func_149691_a(1, damage); }
}

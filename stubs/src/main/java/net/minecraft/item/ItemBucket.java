// Stand-in: Minecraft's bucket: right-click on a block face pours its liquid block beside it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class ItemBucket extends Item {
	private final Block isFull;

	public ItemBucket(Block liquid) {
		isFull = liquid;
		field_77777_bU = 1;
		func_77637_a(CreativeTabs.field_78026_f);
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		MovingObjectPosition hit = func_77621_a(world, player, isFull == Blocks.field_150350_a);
		// An empty bucket does nothing here; Minecraft's fills from a water or lava source block,
		// after checking edit rights.
		if (hit == null || hit.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK || isFull == Blocks.field_150350_a) return stack;
		int x = hit.field_72311_b, y = hit.field_72312_c, z = hit.field_72309_d;
		if (hit.field_72310_e == 0) --y;
		if (hit.field_72310_e == 1) ++y;
		if (hit.field_72310_e == 2) --z;
		if (hit.field_72310_e == 3) ++z;
		if (hit.field_72310_e == 4) --x;
		if (hit.field_72310_e == 5) ++x;
		if (func_77875_a(world, x, y, z) && !player.field_71075_bZ.field_75098_d) return new ItemStack(Item.func_150899_d(325));
		return stack;
	}

	public boolean func_77875_a(World world, int x, int y, int z) {
		if (isFull == Blocks.field_150350_a) return false;
		if (!world.func_147437_c(x, y, z) && world.func_147439_a(x, y, z).func_149688_o().func_76220_a()) return false;
		world.func_147465_d(x, y, z, isFull, 0, 3);
		return true;
	}
}

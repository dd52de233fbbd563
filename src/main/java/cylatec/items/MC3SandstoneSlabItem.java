/*
 * Item form of MC3SandstoneSlab: func_77667_c joins super.func_77658_a(), a dot and the names
 * entry chosen by func_77960_j, and any value outside names falls back to names[0].
 */
package cylatec.items;

import cylatec.blocks.MC3SandstoneSlab;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class MC3SandstoneSlabItem extends ItemBlock
{
	public MC3SandstoneSlabItem(Block block)
	{
		super(block);
	}
	
	@Override
	public String func_77667_c(ItemStack stack)
	{
		final int meta = stack.func_77960_j();
		return super.func_77658_a() + '.' + MC3SandstoneSlab.names[(meta >= 0 && meta < MC3SandstoneSlab.names.length) ? meta : 0];
	}
}

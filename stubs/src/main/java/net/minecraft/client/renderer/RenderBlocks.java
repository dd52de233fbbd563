// Stand-in: Minecraft's RenderBlocks, plain (nothing is drawn): keeps the world view and render bounds;
// mod render types go to the registered ISimpleBlockRenderingHandler, as FML does.
package net.minecraft.client.renderer;

import cpw.mods.fml.client.registry.RenderingRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.BlockAnvil;
import net.minecraft.block.BlockDragonEgg;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class RenderBlocks {
	public IBlockAccess field_147845_a;
	public double field_147859_h;
	public double field_147861_i;
	public double field_147855_j;
	public double field_147857_k;
	public double field_147851_l;
	public double field_147853_m;

	public RenderBlocks(IBlockAccess blockAccess) {
		field_147845_a = blockAccess;
	}

	public RenderBlocks() {
	}

	public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		field_147859_h = minX;
		field_147861_i = maxX;
		field_147855_j = minY;
		field_147857_k = maxY;
		field_147851_l = minZ;
		field_147853_m = maxZ;
	}

	public void func_147775_a(Block block) {
		func_147782_a(block.func_149704_x(), block.func_149665_z(), block.func_149706_B(), block.func_149753_y(), block.func_149669_A(), block.func_149693_C());
	}

	public boolean func_147805_b(Block block, int x, int y, int z) {
		int type = block.func_149645_b();
		if (type == -1) return false;
		// Unlike Minecraft, the bounds are not first updated from the block's state at x, y, z.
		func_147775_a(block);
		// vanilla render types are 0..41; FML hands the rest to the mod handlers
		if (type >= 42) return RenderingRegistry.instance().renderWorldBlock(this, field_147845_a, x, y, z, block, type);
		return true;
	}

	public void func_147749_a(Block block, World world, int x, int y, int z, int meta) {
	}

	public boolean func_147780_a(BlockAnvil block, int x, int y, int z, int meta) {
		return true;
	}

	public boolean func_147802_a(BlockDragonEgg block, int x, int y, int z) {
		return true;
	}
}

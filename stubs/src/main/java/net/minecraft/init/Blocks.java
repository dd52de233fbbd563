// Stand-in: Minecraft's vanilla blocks, registered under their ids and names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPlain;
import net.minecraft.block.material.Material;

public class Blocks {
	/**
	 * Only these five blocks exist, all of one plain class, unlike Minecraft's full set of vanilla
	 * blocks.
	 */
	public static final Block field_150350_a = add(0, "air", Material.field_151579_a);
	public static final Block field_150348_b = add(1, "stone", Material.field_151576_e);
	public static final Block field_150349_c = add(2, "grass", Material.field_151577_b);
	public static final Block field_150346_d = add(3, "dirt", Material.field_151578_c);
	public static final Block field_150357_h = add(7, "bedrock", Material.field_151576_e).func_149722_s();

	private static Block add(int id, String name, Material material) {
		Block block = new BlockPlain(material, name);
		Block.field_149771_c.func_148756_a(id, name, block);
		return block;
	}
}

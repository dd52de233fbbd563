// Stand-in: FML's game registry: items and blocks under "modid:name", tile entities under their id.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	private static String prefix(String name) {
		return Loader.instance().activeModContainer().getModId() + ":" + name;
	}

	public static void registerItem(Item item, String name) {
		Item.field_150901_e.addObject(prefix(name), item);
	}

	public static Block registerBlock(Block block, String name) {
		return registerBlock(block, ItemBlock.class, name);
	}

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name) {
		try {
			Block.field_149771_c.addObject(prefix(name), block);
			if (itemclass != null) Item.field_150901_e.func_148756_a(Block.func_149682_b(block), prefix(name), itemclass.getConstructor(Block.class).newInstance(block));
			return block;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
		TileEntity.func_145826_a(tileEntityClass, id);
	}
}

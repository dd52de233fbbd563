package cylatec.client.renderers.block;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/**
 * Render type of the phazon ore: the world pass draws nothing, TileEntityPhazonOreRenderer draws
 * the ore as a standard block (PhazonOre.fake).
 */
public class RenderPhazonOre implements ISimpleBlockRenderingHandler {

	/**
	 * Must be set before the block asks for its render type; getRenderId hands back whatever this
	 * holds.
	 */
	public static int modelID;

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		// Returning false reports that nothing was drawn here in the world pass.
		return false;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return false;
	}

	@Override
	public int getRenderId() {
		return modelID;
	}

}

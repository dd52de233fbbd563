/*
 * Base renderer for x-ray tile entities. Subclasses choose through skiprender which tiles to leave
 * out, and the rest are drawn from the block and tile entity that the x-ray tile wraps. Render
 * pass 0 draws the wrapped block; any later pass only forwards to the wrapped tile entity's
 * renderer when that tile entity asks for the pass.
 */
package cylatec.client.renderers.tileentity;

import cylatec.Main;
import cylatec.tileentity.TileEntityXRay;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public abstract class TileEntityXRayRenderer extends TileEntitySpecialRenderer {

	private final RenderBlocks field_147920_a = new RenderBlocks();

	/**
	 * Returning true skips the tile. Otherwise the tile must be a TileEntityXRay, because it is
	 * cast below without a check.
	 */
	public abstract boolean skiprender(TileEntity tile);

	public void func_147500_a(TileEntity tile, double x, double y, double z, float partial) {

		if (skiprender(tile)) return;

		TileEntityXRay xray = (TileEntityXRay) tile;

		// The shared block renderer gets the world from getBypass, not the tile's own world, for
		// the draws below.
		field_147920_a.field_147845_a = xray.getBypass();

		if (xray.renderpass == 0) {
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_BLEND);
			OpenGlHelper.func_148821_a(770, 771, 1, 0);
			GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);

			Block block = xray.getBlock();
			if (block == null) block = Main.xray;
			GL11.glPushMatrix();

			World world = xray.func_145831_w();
			int blockX = xray.field_145851_c;
			int blockY = xray.field_145848_d;
			int blockZ = xray.field_145849_e;

			int meta = xray.func_145831_w().func_72805_g(xray.field_145851_c, xray.field_145848_d, xray.field_145849_e);

			func_147499_a(TextureMap.field_110575_b);

			Tessellator t = Tessellator.field_78398_a;

			// Placeholder blocks and Blocks.field_150350_a take the centred path below. Any other
			// wrapped block is drawn at world coordinates, so the matrix is offset by minus the
			// player's interpolated position.
			if (block != Main.xray && block != Main.nonxray && block != Blocks.field_150350_a) {
				EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
				float amnt = 1.0F - partial;
				GL11.glTranslated(-(player.field_70165_t * partial + player.field_70169_q * amnt), -(player.field_70163_u * partial + player.field_70167_r * amnt), -(player.field_70161_v * partial + player.field_70166_s * amnt));

				t.func_78382_b();
				field_147920_a.func_147805_b(block, blockX, blockY, blockZ);
				t.func_78381_a();

				// The matrix is popped and lighting restored before dispatching, so the wrapped
				// renderer starts from the usual state. Tiles that are themselves x-ray tiles are
				// not forwarded, since that would lead back into this kind of renderer.
				if (xray.getTileEntity() != null && !(xray.getTileEntity() instanceof TileEntityXRay) && xray.getTileEntity().shouldRenderInPass(0)) {
					GL11.glPopMatrix();
					GL11.glEnable(GL11.GL_LIGHTING);
					GL11.glDisable(GL11.GL_BLEND);
					TileEntityRendererDispatcher.field_147556_a.func_147549_a(xray.getTileEntity(), x, y, z, partial);
				} else GL11.glPopMatrix();
			} else {

				GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);

				// Sets extents of 0 to 1 on the renderer before the placeholder is drawn around
				// the block centre.
				field_147920_a.func_147782_a(0, 0, 0, 1, 1, 1);
				field_147920_a.func_147749_a(block, world, blockX, blockY, blockZ, meta);

				GL11.glPopMatrix();
			}

			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_LIGHTING);

		} else if (xray.getTileEntity() != null && !(xray.getTileEntity() instanceof TileEntityXRay) && xray.getTileEntity().shouldRenderInPass(xray.renderpass)) TileEntityRendererDispatcher.field_147556_a.func_147549_a(xray.getTileEntity(), x, y, z, partial);
	}
}

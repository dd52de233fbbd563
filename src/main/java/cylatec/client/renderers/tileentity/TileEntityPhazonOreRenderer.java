/*
 * Draws the Main.phazon block again at the tile's position with lighting off and blending on.
 * PhazonOre's fake flag is true only for the duration of that block-render call. The draw sits
 * between stopShadersHypermode and startShadersHypermode, and the tile's type is never checked.
 */
package cylatec.client.renderers.tileentity;

import cylatec.Main;
import cylatec.MetroidClientEventHandler;
import cylatec.blocks.PhazonOre;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class TileEntityPhazonOreRenderer extends TileEntitySpecialRenderer {
	private final RenderBlocks field_147920_a = new RenderBlocks();

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partial) {

		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		OpenGlHelper.func_148821_a(770, 771, 1, 0);
		GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);

		GL11.glPushMatrix();

		field_147920_a.field_147845_a = tile.func_145831_w();
		MetroidClientEventHandler.stopShadersHypermode();
		func_147499_a(TextureMap.field_110575_b);

		Tessellator t = Tessellator.field_78398_a;

		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		float amnt = 1.0F - partial;
		// The block call emits world coordinates, so the matrix is shifted by minus the player's
		// interpolated position. With partial 0.25, each axis takes 0.25 of the current value plus
		// 0.75 of the previous one.
		GL11.glTranslated(-(player.field_70165_t * partial + player.field_70169_q * amnt), -(player.field_70163_u * partial + player.field_70167_r * amnt), -(player.field_70161_v * partial + player.field_70166_s * amnt));

		t.func_78382_b();
		((PhazonOre) Main.phazon).fake = true;
		field_147920_a.func_147805_b(Main.phazon, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
		((PhazonOre) Main.phazon).fake = false;
		t.func_78381_a();
		
		MetroidClientEventHandler.startShadersHypermode();
		
		GL11.glPopMatrix();

		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_LIGHTING);

	}
}

/*
 * Draws a light-aura tile entity as an unlit, blended, textured sphere centred on its block and
 * scaled by the tile's size field. Lighting and blending are restored afterwards.
 */
package cylatec.client.renderers.tileentity;

import cylatec.ClientProxy;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;
import org.lwjgl.util.glu.Sphere;

public class TileEntityLightAuraRenderer extends TileEntitySpecialRenderer {

	public void func_147500_a(TileEntity tile, double x, double y, double z, float partial) {

		if (!(tile instanceof TileEntityLightAura)) return;

		TileEntityLightAura aura = (TileEntityLightAura) tile;

		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		OpenGlHelper.func_148821_a(770, 771, 1, 0);
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);
		// Turns the sphere's pole axis, which GLU builds along z, so that it runs vertically.
		GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);

		// The sphere is drawn with radius 6, so a size of 0.5 gives a radius of 3 blocks.
		GL11.glScalef(aura.size, aura.size, aura.size);

		GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);

		Sphere sphere = ClientProxy.sphere;
		sphere.setOrientation(GLU.GLU_OUTSIDE);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(ClientProxy.lightAuraTexture);
		sphere.draw(6F, 8, 8);

		// The second draw reverses the surface orientation, so the same texture also faces inward
		// and can be seen from inside the sphere.
		sphere.setOrientation(GLU.GLU_INSIDE);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(ClientProxy.lightAuraTexture);
		sphere.draw(6F, 8, 8);

		GL11.glPopMatrix();

		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_BLEND);

	}

}

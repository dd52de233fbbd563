/*
 * Draws an EntityPowerBomb as a textured sphere that grows and fades once its field_70173_aa count
 * reaches 60; before that nothing is drawn between the push and pop. The sphere is the shared
 * ClientProxy.sphere, drawn twice with opposite orientations so it shows from outside and inside.
 * Lighting and blending are changed only for this draw and set back after it.
 */
package cylatec.client.renderers.entity.projectile;

import cylatec.ClientProxy;
import cylatec.entity.projectile.EntityPowerBomb;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;
import org.lwjgl.util.glu.Sphere;

public class RenderPowerBomb extends Render{

	public static final ResourceLocation texture = new ResourceLocation("mc3:textures/entities/powerbomb.png");

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float f, float f1) {
		// Returns before the push, so other entity types leave the matrix stack untouched.
		if(!(entity instanceof EntityPowerBomb))
			return;
		EntityPowerBomb bomb = (EntityPowerBomb)entity;
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		if(bomb.field_70173_aa>=60) {
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_BLEND);
			OpenGlHelper.func_148821_a(770, 771, 1, 0);
			GL11.glRotatef(90, 1F, 0F, 0F);
			// Grows by 0.09 per tick after 60, f adding the fraction: at 60 the radius is 0, at
			// 110 it is 4.5, at 160 it is 9.
			double rad = (bomb.field_70173_aa+f-60)*9.0/100.0;
			// After the 90° turn about X, the third axis is kept at two thirds of the other two,
			// e.g. 6 when rad is 9.
			GL11.glScaled(rad, rad, rad*2/3);
			// Alpha falls by 0.01 per tick: 1 at 60, 0.5 at 110, 0 at 160.
			GL11.glColor4d(1D, 1D, 1D, 1F-(bomb.field_70173_aa+f-60)/100);
			Sphere sphere = ClientProxy.sphere;
			// The sphere object is shared and ends each call set to GLU_INSIDE, so the orientation
			// must be set again here before the outer draw.
			sphere.setOrientation(GLU.GLU_OUTSIDE);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
			// Radius 1 with 8 slices and 8 stacks; the real size comes from the glScaled above.
			sphere.draw(1.0F, 8, 8);
			sphere.setOrientation(GLU.GLU_INSIDE);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
			sphere.draw(1.0F, 8, 8);
			// Undoes the lighting and blend changes made above so later draws start from the usual
			// state.
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_BLEND);
		}
		GL11.glPopMatrix();
	}
	
	protected ResourceLocation getEntityTexture(EntityPowerBomb entity) {
		// Returns the entity class's static texture, not this renderer's own texture field.
		return EntityPowerBomb.texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// The cast expects an EntityPowerBomb; any other entity type throws ClassCastException
		// here.
		return this.getEntityTexture((EntityPowerBomb) entity);
	}

}

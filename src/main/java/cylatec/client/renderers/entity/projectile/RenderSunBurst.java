/*
 * Draws an EntitySunBurst with sunburstmodel at sixteen times scale and blending on; it turns the
 * model to the entity's angles only when flare is false. Entities of other types draw nothing and
 * touch neither the matrix stack nor the blend state.
 */
package cylatec.client.renderers.entity.projectile;

import cylatec.client.models.entity.projectile.sunburstmodel;
import cylatec.entity.projectile.EntitySunBurst;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderSunBurst extends Render {

	private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/sunburst.png");
	protected sunburstmodel model;
	
	public RenderSunBurst() 
	{
		model = new sunburstmodel();
		// 3.5F here, the largest of the values set in these renderers.
		this.field_76989_e = 3.5F;
	}
	
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z,
			float partialTicks, float yaw) {
		if (entity instanceof EntitySunBurst)
		{
			EntitySunBurst ent = (EntitySunBurst)entity;
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glTranslatef((float)x, (float)y, (float)z);
	      	// With the model's 0.0625 unit this gives 16 × 0.0625 = 1, so one model unit spans one
	      	// world unit.
	      	GL11.glScalef(16, 16, 16);
	      	// A flaring burst keeps a fixed orientation, ignoring field_70177_z and field_70125_A.
	      	if (ent.flare == false)
	      	{
		      	GL11.glRotatef(entity.field_70177_z, 0f, 1f, 0f);
		      	GL11.glRotatef(-entity.field_70125_A, 1f, 0f, 0f);
	      	}
          	this.func_110777_b(entity);
          	model.func_78088_a(entity, 0F, 0F, 0F, 0F, 0F, 0.0625F);
          	// Turns blending back off before the pop so it does not stay on for later draws.
          	GL11.glDisable(GL11.GL_BLEND);
          	GL11.glPopMatrix();
		}
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}
}

/*
 * Draws an EntityDarkBurst with one of two models picked by its flare flag: ModelDarkBurst when
 * flare is false, ModelDarkVoid at four times the size when it is true. func_110775_a applies the
 * same flare test, returning darkvoid.png or darkburstmodel.png, so the texture stays matched to
 * the model being drawn. For any other entity type it returns the default texture and func_76986_a
 * draws nothing.
 */
package cylatec.client.renderers.entity.projectile;

import cylatec.client.models.entity.projectile.ModelDarkBurst;
import cylatec.client.models.entity.projectile.ModelDarkVoid;
import cylatec.entity.projectile.EntityDarkBurst;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderDarkBurst extends Render {

        protected ModelDarkBurst model;
        protected ModelDarkVoid darkvoid;
        private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/darkburstmodel.png");
        private static final ResourceLocation voidtexture = new ResourceLocation("mc3","textures/entities/darkvoid.png");

        public RenderDarkBurst() 
        {
        	model = new ModelDarkBurst();
        	darkvoid = new ModelDarkVoid();
        	// Set to 1.0F here, against 0.0F in RenderMissile and 3.5F in RenderSunBurst.
        	this.field_76989_e = 1.0F;
        }
      @Override
  	  protected ResourceLocation func_110775_a(Entity entity) 
      {
      	// Entities of other types skip the flare test and fall through to the default texture.
      	if (entity instanceof EntityDarkBurst)
      	{
      	EntityDarkBurst entitydb = (EntityDarkBurst)entity;
      	if (entitydb.flare == true)
      	{
      		return voidtexture;
      	}
      	else
      	{
      		return texture;
      	}
      	}
      	return texture;
  	  }
      float rotation = 0;
      float Xdiference = 0;
      float Ydiference = 0;
      float Zdiference = 0;
      float Xangle = 0;
      float Yangle = 0;
      float Zangle = 0;
      boolean changeangle = false;
      
        public void func_76986_a(Entity entity, double x, double y, double z, float partialTicks, float yaw) 
        {
        	GL11.glPushMatrix();
        	if (entity instanceof EntityDarkBurst)
        	{
        		EntityDarkBurst entitydb = (EntityDarkBurst)entity;
        		GL11.glTranslatef((float)x, (float)y, (float)z);
              	// Uses the current angle values directly, with no partialTicks blending as in the
              	// bolt renderers.
              	GL11.glRotatef(entity.field_70177_z , 0f, 1f, 0f);
              	GL11.glRotatef(-entity.field_70125_A, 1f, 0f, 0f);
              	// Together with the scale below this gives a plain 2× size: the scale maps a
              	// vertex (1,1,1) to (-2,-2,2), and 180° about Z turns that into (2,2,2).
              	GL11.glRotatef(180, 0f, 0f, 1f);
              	GL11.glScalef(-2, -2, 2);
              	if (changeangle == true)
              	{
              		GL11.glRotatef(Xangle, 0f, 0f, 1f);
              	}
              	if (entitydb.flare == false)
              	{
                  	this.func_110777_b(entity);
                  	model.func_78088_a(entity, 0F, 0F, 0F, 0F, 0F, 0.0625F);
              	}
              	else
              	{
              		// Stacks on the 2× above, so with the 0.0625 unit each void model unit becomes
              		// 2 × 4 × 0.0625 = 0.5.
              		GL11.glScalef(4f, 4f, 4f);
              		this.func_110777_b(entity);
              		darkvoid.func_78088_a(entity, 0F, 0F, 0F, 0F, 0F, 0.0625F);
              	}
        	}
        	// Reached for every entity type, so the push at the top is always balanced.
        	GL11.glPopMatrix();
        }
    }

/*
 * Draws any entity given to it as ModelMissile, moved to its position, turned to its current
 * angles and halved in size; there is no type check, and the texture is always missilemodel.png.
 */
package cylatec.client.renderers.entity.projectile;

import cylatec.client.models.entity.projectile.ModelDarkVoid;
import cylatec.client.models.entity.projectile.ModelMissile;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderMissile extends Render {

        private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/missilemodel.png");
        boolean exploding = false;
        protected ModelDarkVoid model;
        protected ModelMissile missile;

        public RenderMissile()
        {
        	model = new ModelDarkVoid();
        	missile = new ModelMissile();
        	// 0.0F here, where RenderDarkBurst uses 1.0F and RenderSunBurst 3.5F.
        	this.field_76989_e = 0.0F;
        }
        boolean exploding2 = false;
      @Override
      protected ResourceLocation func_110775_a(Entity entity) {
                return texture;
      }
        boolean thisbooleanisfalse = false;
        boolean changeangle = false;
        float Xangle = 0;
        float Xdiference = 0;
        float Ydiference = 0;
        float Zdiference = 0;
        public void func_76986_a(Entity entity, double x, double y, double z, float partialTicks, float yaw)
        {
                // All transforms stay inside this push/pop pair, so they do not carry over to the
                // next entity.
                GL11.glPushMatrix();
                	this.func_110777_b(entity);
                    GL11.glTranslatef((float)x, (float)y, (float)z);
                    GL11.glRotatef(entity.field_70177_z, 0, 1, 0);
                    // The second angle is negated and applied about X after the Y turn; swapping
                    // the order would change the final direction.
                    GL11.glRotatef(-entity.field_70125_A, 1, 0, 0);
                    // Combines with the model's 0.0625 unit: each model unit becomes 0.03125, so a
                    // 16-unit part spans 0.5.
                    GL11.glScalef(0.5F, 0.5F, 0.5F);
                    
                    missile.func_78088_a(entity, 0F, 0F, 0F, 0F, 0F, 0.0625F);
                GL11.glPopMatrix();
        }
    }

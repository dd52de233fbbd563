package cylatec.client.renderers.entity.projectile;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the bolt from raw Tessellator quads. func_110775_a returns the fixed focus-bolt texture
 * for every entity.
 */
public class RenderFocusBolt extends Render {

	private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entityfocusbolt.png");

    @Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}

	/**
	 * Every transform below is enclosed by the push and pop, so the scale and the loop's
	 * accumulated turns do not reach later entities.
	 */
	public void func_76986_a(Entity entity, double x, double y, double z, float partialTicks, float yaw)
    {
        func_110777_b(entity);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        // Blends the angle between the last tick and this one by partialTicks and subtracts 90.
        // For example, 10 and 30 at partialTicks 0.5 give 20, so the rotation is -70°.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
        // The second angle is blended the same way and turned about Z after the Y turn.
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
        Tessellator tessellator = Tessellator.field_78398_a;
        byte variant = 0;
        float minU = 0.0F;
        float maxU = 0.5F;
        // Each variant moves 10 texels down a 32-texel-high texture. Variant 0 covers V 0 to
        // 0.15625; variant 1 covers 0.3125 to 0.46875.
        float minV = (float)(0 + variant * 10) / 32.0F;
        float maxV = (float)(5 + variant * 10) / 32.0F;
        float endMinU = 0.0F;
        float endMaxU = 0.15625F;
        // The end strip takes the 5 texels below, 0.15625 to 0.3125 for variant 0.
        float endMinV = (float)(5 + variant * 10) / 32.0F;
        float endMaxV = (float)(10 + variant * 10) / 32.0F;
        // Vertex coordinates are in units of this scale. The ±128 length is 14.4 blocks, and the
        // ±4 height is 0.45 blocks.
        float scale = 0.05625F;
        // Enabled just for the quads and switched off again ahead of the pop.
        GL11.glEnable('\u803a');
        float shake = 0.0F;

        if (shake > 0.0F)
        {
            float shakeAngle = -MathHelper.func_76126_a(shake * 3.0F) * shake;
            GL11.glRotatef(shakeAngle, 0.0F, 0.0F, 1.0F);
        }

        // The initial 45° turn, plus four 90° steps, puts the passes at 135°, 225°, 315° and 45°.
        GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
        GL11.glScalef(scale, scale, scale);
        // The -4 is in scaled units, which is 0.225 blocks.
        GL11.glTranslatef(-4.0F, 0.0F, 0.0F);
        int i;

        // Four passes, each rotated a quarter turn around the bolt's axis
        for (i = 0; i < 4; ++i)
        {

            // Each turn adds to the previous pass's, since nothing in the loop restores the
            // matrix.
            GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
            GL11.glNormal3f(0.0F, 0.0F, scale);
            tessellator.func_78382_b();
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, minU, minV);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, maxU, minV);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, maxU, maxV);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, minU, maxV);
            tessellator.func_78374_a(-128.0D, -4.0D, 1.0D, minU, minV);
            tessellator.func_78374_a(-128.0D, 4.0D, 1.0D, maxU, minV);
            tessellator.func_78374_a(-128.0D, 4.0D, 1.0D, maxU, maxV);
            tessellator.func_78374_a(128.0D, 4.0D, 1.0D, minU, maxV);
            tessellator.func_78374_a(-128.0D, -4.0D, -1.0D, minU, minV);
            tessellator.func_78374_a(-128.0D, -4.0D, -1.0D, maxU, minV);
            tessellator.func_78374_a(128.0D, 4.0D, -1.0D, maxU, maxV);
            tessellator.func_78374_a(128.0D, 4.0D, -1.0D, minU, maxV);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, minU, minV);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, maxU, minV);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, maxU, maxV);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, minU, maxV);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, minU, minV);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, maxU, minV);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, maxU, maxV);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, minU, maxV);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, minU, minV);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, maxU, minV);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, maxU, maxV);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, minU, maxV);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, minU, minV);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, maxU, minV);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, maxU, maxV);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, minU, maxV);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, minU, minV);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, maxU, minV);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, maxU, maxV);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, minU, maxV);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, minU, minV);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, maxU, minV);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, maxU, maxV);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, minU, maxV);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, minU, minV);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, maxU, minV);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, maxU, maxV);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, minU, maxV);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, minU, minV);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, maxU, minV);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, maxU, maxV);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, minU, maxV);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, minU, minV);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, maxU, minV);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, maxU, maxV);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, minU, maxV);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, minU, minV);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, maxU, minV);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, maxU, maxV);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, minU, maxV);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, minU, minV);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, maxU, minV);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, maxU, maxV);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, minU, maxV);
            tessellator.func_78381_a();
        }

        GL11.glDisable('\u803a');
        GL11.glPopMatrix();
	}
}

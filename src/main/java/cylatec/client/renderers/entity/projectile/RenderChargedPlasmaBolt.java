/*
 * Draws a projectile from raw textured vertices rather than from a model. func_76986_a moves to
 * the entity's position and turns to its interpolated angles, then scales down and sends one fixed
 * vertex set four times, a quarter turn apart about the X axis. func_110775_a always returns the
 * single texture field, and func_110777_b(entity) is called before any vertices are sent. Every
 * matrix change sits between one glPushMatrix and its glPopMatrix. RenderFocusBolt repeats this
 * geometry with a different texture.
 */
package cylatec.client.renderers.entity.projectile;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderChargedPlasmaBolt extends Render {

    /**
     * Static, so every instance of this renderer shares the one location in the "mc3" domain.
     */
    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entityplasmabolt.png");

    @Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float partialTicks, float yaw)
    {
        func_110777_b(entity);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        // Blends field_70126_B toward field_70177_z by partialTicks, then takes off 90°; e.g. 10
        // and 30 at partialTicks 0.5 give 20, so the turn about Y is -70°.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
        // Same linear blend for the pair field_70127_C/field_70125_A, applied about Z after the Y
        // turn; with partialTicks 0 it is exactly field_70127_C.
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
        Tessellator tessellator = Tessellator.field_78398_a;
        byte variant = 0;
        float minU = 0.0F;
        float maxU = 0.5F;
        // With variant 0 the V band runs 0/32 to 5/32, i.e. 0 to 0.15625; a variant of 1 would
        // move both ends by 10/32, giving 10/32 to 15/32.
        float minV = (float)(0 + variant * 10) / 32.0F;
        float maxV = (float)(5 + variant * 10) / 32.0F;
        float endMinU = 0.0F;
        float endMaxU = 0.15625F;
        // A second band from 5/32 to 10/32 (0.15625 to 0.3125), only 0 to 0.15625 wide in U.
        float endMinV = (float)(5 + variant * 10) / 32.0F;
        float endMaxV = (float)(10 + variant * 10) / 32.0F;
        // Vertex units are multiplied by this: 128 becomes 7.2 and 4 becomes 0.225.
        float scale = 0.05625F;
        GL11.glEnable('\u803a');
        float shake = 0.0F;

        if (shake > 0.0F)
        {
            float shakeAngle = -MathHelper.func_76126_a(shake * 3.0F) * shake;
            GL11.glRotatef(shakeAngle, 0.0F, 0.0F, 1.0F);
        }

        // This tilt comes before the loop's 90° steps, so the four passes end up at 135°, 225°,
        // 315° and 405° (45°) about X.
        GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
        GL11.glScalef(scale, scale, scale);
        // Applied after the scale, the shift is -4 × 0.05625 = -0.225, so vertex x from -128 to
        // 128 spans -7.425 to 6.975.
        GL11.glTranslatef(-4.0F, 0.0F, 0.0F);
        int i;

        // Four passes, each rotated a quarter turn around the bolt's axis
        for (i = 0; i < 4; ++i)
        {

            // The rotation builds on the matrix left by the previous pass rather than starting
            // over, which is what spreads the passes a quarter turn apart.
            GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
            // Normal along Z with length equal to scale, set once per pass before the vertices.
            GL11.glNormal3f(0.0F, 0.0F, scale);
            tessellator.func_78382_b();
            // Each pass sends 56 vertices, 224 per call; each group of four steps through
            // (minU,minV), (maxU,minV), (maxU,maxV), (minU,maxV), so every group maps the same
            // 0..0.5 by 0..0.15625 texture region.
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

        // Paired with the glEnable of the same value before the loop.
        GL11.glDisable('\u803a');
        // Matches the push at the start; without it the translate, rotations and scale would stay
        // on the matrix for whatever is drawn next.
        GL11.glPopMatrix();
	}
}

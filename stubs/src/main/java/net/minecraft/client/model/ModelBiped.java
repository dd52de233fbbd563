// Stand-in: Minecraft's ModelBiped, plain (nothing is drawn): vanilla parts and the vanilla pose rules.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c;
	public ModelRenderer field_78114_d;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_78112_f;
	public ModelRenderer field_78113_g;
	public ModelRenderer field_78123_h;
	public ModelRenderer field_78124_i;
	public int field_78119_l;
	public int field_78120_m;
	public boolean field_78117_n;
	public boolean field_78118_o;

	public ModelBiped() {
		this(0.0F);
	}

	public ModelBiped(float grow) {
		this(grow, 0.0F, 64, 32);
	}

	/**
	 * The game's ear and cloak parts are not built here.
	 */
	public ModelBiped(float grow, float yOffset, int textureWidth, int textureHeight) {
		field_78090_t = textureWidth;
		field_78089_u = textureHeight;
		field_78116_c = part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, grow, 0.0F, yOffset);
		field_78114_d = part(32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, grow + 0.5F, 0.0F, yOffset);
		field_78115_e = part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, grow, 0.0F, yOffset);
		field_78112_f = part(40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, grow, -5.0F, 2.0F + yOffset);
		field_78113_g = new ModelRenderer(this, 40, 16);
		field_78113_g.field_78809_i = true;
		field_78113_g.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, grow);
		field_78113_g.func_78793_a(5.0F, 2.0F + yOffset, 0.0F);
		field_78123_h = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, grow, -1.9F, 12.0F + yOffset);
		field_78124_i = new ModelRenderer(this, 0, 16);
		field_78124_i.field_78809_i = true;
		field_78124_i.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, grow);
		field_78124_i.func_78793_a(1.9F, 12.0F + yOffset, 0.0F);
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int dx, int dy, int dz, float grow, float px, float py) {
		ModelRenderer r = new ModelRenderer(this, u, v);
		r.func_78790_a(x, y, z, dx, dy, dz, grow);
		r.func_78793_a(px, py, 0.0F);
		return r;
	}

	/**
	 * Unlike the game's biped, the child flag is ignored: every part renders at the given scale,
	 * with no separately scaled head and body for children.
	 */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
		field_78116_c.func_78785_a(scale);
		field_78115_e.func_78785_a(scale);
		field_78112_f.func_78785_a(scale);
		field_78113_g.func_78785_a(scale);
		field_78123_h.func_78785_a(scale);
		field_78124_i.func_78785_a(scale);
		field_78114_d.func_78785_a(scale);
	}

	/** The vanilla pose (riding and swing left out): head from yaw/pitch, limb swing, held item, sneak, idle sway, bow aim. */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity) {
		float pi = (float) Math.PI;
		field_78116_c.field_78796_g = headYaw / (180.0F / pi);
		field_78116_c.field_78795_f = headPitch / (180.0F / pi);
		field_78114_d.field_78796_g = field_78116_c.field_78796_g;
		field_78114_d.field_78795_f = field_78116_c.field_78795_f;
		field_78112_f.field_78795_f = (float) Math.cos(limbSwing * 0.6662F + pi) * limbSwingAmount;
		field_78113_g.field_78795_f = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
		field_78112_f.field_78808_h = 0.0F;
		field_78113_g.field_78808_h = 0.0F;
		field_78123_h.field_78795_f = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		field_78124_i.field_78795_f = (float) Math.cos(limbSwing * 0.6662F + pi) * 1.4F * limbSwingAmount;
		field_78123_h.field_78796_g = 0.0F;
		field_78124_i.field_78796_g = 0.0F;
		if (field_78119_l != 0) field_78113_g.field_78795_f = field_78113_g.field_78795_f * 0.5F - pi / 10.0F * field_78119_l;
		if (field_78120_m != 0) field_78112_f.field_78795_f = field_78112_f.field_78795_f * 0.5F - pi / 10.0F * field_78120_m;
		field_78112_f.field_78796_g = 0.0F;
		field_78113_g.field_78796_g = 0.0F;
		boolean sneak = field_78117_n;
		field_78115_e.field_78795_f = sneak ? 0.5F : 0.0F;
		if (sneak) {
			field_78112_f.field_78795_f += 0.4F;
			field_78113_g.field_78795_f += 0.4F;
		}
		field_78123_h.field_78798_e = field_78124_i.field_78798_e = sneak ? 4.0F : 0.1F;
		field_78123_h.field_78797_d = field_78124_i.field_78797_d = sneak ? 9.0F : 12.0F;
		field_78116_c.field_78797_d = field_78114_d.field_78797_d = sneak ? 1.0F : 0.0F;
		if (field_78118_o) {
			field_78112_f.field_78808_h = 0.0F;
			field_78113_g.field_78808_h = 0.0F;
			field_78112_f.field_78796_g = -0.1F + field_78116_c.field_78796_g;
			field_78113_g.field_78796_g = 0.1F + field_78116_c.field_78796_g + 0.4F;
			field_78112_f.field_78795_f = -pi / 2.0F + field_78116_c.field_78795_f;
			field_78113_g.field_78795_f = -pi / 2.0F + field_78116_c.field_78795_f;
		}
		field_78112_f.field_78808_h += (float) Math.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
		field_78113_g.field_78808_h -= (float) Math.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
		field_78112_f.field_78795_f += (float) Math.sin(ageInTicks * 0.067F) * 0.05F;
		field_78113_g.field_78795_f -= (float) Math.sin(ageInTicks * 0.067F) * 0.05F;
	}
}

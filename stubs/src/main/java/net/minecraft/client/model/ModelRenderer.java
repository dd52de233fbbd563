// Stand-in: Minecraft's ModelRenderer (a model part), plain (nothing is drawn): keeps boxes, pose and children.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	public float field_78801_a;
	public float field_78799_b;
	private int field_78803_o;
	private int field_78813_p;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;
	public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
	public List<ModelRenderer> field_78805_m;
	public final String field_78802_n;

	public ModelRenderer(ModelBase model, String name) {
		field_78801_a = 64.0F;
		field_78799_b = 32.0F;
		model.field_78092_r.add(this);
		field_78802_n = name;
		func_78787_b(model.field_78090_t, model.field_78089_u);
	}

	public ModelRenderer(ModelBase model) {
		this(model, null);
	}

	public ModelRenderer(ModelBase model, int u, int v) {
		this(model);
		func_78784_a(u, v);
	}

	public void func_78792_a(ModelRenderer child) {
		if (field_78805_m == null) field_78805_m = new ArrayList<ModelRenderer>();
		field_78805_m.add(child);
	}

	public ModelRenderer func_78784_a(int u, int v) {
		field_78803_o = u;
		field_78813_p = v;
		return this;
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int dx, int dy, int dz) {
		field_78804_l.add(new ModelBox(this, field_78803_o, field_78813_p, x, y, z, dx, dy, dz, 0.0F));
		return this;
	}

	public void func_78790_a(float x, float y, float z, int dx, int dy, int dz, float grow) {
		field_78804_l.add(new ModelBox(this, field_78803_o, field_78813_p, x, y, z, dx, dy, dz, grow));
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	/**
	 * Empty here; Minecraft's draws the boxes and children, moved and turned by the pose and
	 * scaled by the argument.
	 */
	public void func_78785_a(float scale) {
	}

	public ModelRenderer func_78787_b(int width, int height) {
		field_78801_a = (float) width;
		field_78799_b = (float) height;
		return this;
	}
}

// Stand-in: Minecraft's ModelBox, plain: keeps the box bounds, builds no quads.
package net.minecraft.client.model;

public class ModelBox {
	public final float field_78252_a;
	public final float field_78250_b;
	public final float field_78251_c;
	public final float field_78248_d;
	public final float field_78249_e;
	public final float field_78246_f;

	/**
	 * u, v unused here; Minecraft's builds textured quads from them.
	 */
	public ModelBox(ModelRenderer renderer, int u, int v, float x, float y, float z, int dx, int dy, int dz, float grow) {
		field_78252_a = x - grow;
		field_78250_b = y - grow;
		field_78251_c = z - grow;
		field_78248_d = x + dx + grow;
		field_78249_e = y + dy + grow;
		field_78246_f = z + dz + grow;
	}
}

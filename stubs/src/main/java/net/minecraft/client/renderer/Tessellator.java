// Stand-in: Minecraft's Tessellator, plain (nothing is drawn): counts the vertices of a batch.
package net.minecraft.client.renderer;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();
	private int field_78406_i;
	private boolean field_78415_z;
	private double field_78408_v;
	private double field_78407_w;
	private double field_78417_x;

	/**
	 * Draws nothing here; Minecraft's also sends the vertices to GL before resetting.
	 */
	public int func_78381_a() {
		if (!field_78415_z) throw new IllegalStateException("Not tesselating!");
		field_78415_z = false;
		int bytes = field_78406_i * 32;
		field_78406_i = 0;
		return bytes;
	}

	public void func_78382_b() {
		func_78371_b(7);
	}

	public void func_78371_b(int mode) {
		if (field_78415_z) throw new IllegalStateException("Already tesselating!");
		field_78415_z = true;
		field_78406_i = 0;
	}

	public void func_78374_a(double x, double y, double z, double u, double v) {
		func_78377_a(x, y, z);
	}

	public void func_78377_a(double x, double y, double z) {
		field_78406_i++;
	}

	public void func_78373_b(double x, double y, double z) {
		field_78408_v = x;
		field_78407_w = y;
		field_78417_x = z;
	}
}

// Stand-in: Minecraft's world provider: the dimension id and the light brightness table.
package net.minecraft.world;

public abstract class WorldProvider {
	public World field_76579_a;
	public int field_76574_g;
	public float[] field_76573_f = new float[16];

	public final void func_76558_a(World world) {
		field_76579_a = world;
		func_76556_a();
	}

	protected void func_76556_a() {
		for (int i = 0; i <= 15; ++i) {
			float f = 1.0F - i / 15.0F;
			field_76573_f[i] = (1.0F - f) / (f * 3.0F + 1.0F);
		}
	}

	public void setDimension(int dim) {
		field_76574_g = dim;
	}
}

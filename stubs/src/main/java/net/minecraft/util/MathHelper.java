// Stand-in: Minecraft's math helpers.
package net.minecraft.util;

public class MathHelper {
	/**
	 * Exact here; Minecraft's sine and cosine read from a lookup table.
	 */
	public static float func_76126_a(float f) { return (float) Math.sin(f); }
	public static float func_76134_b(float f) { return (float) Math.cos(f); }
	public static float func_76133_a(double d) { return (float) Math.sqrt(d); }
	public static int func_76128_c(double d) { return (int) Math.floor(d); }
	public static int func_76123_f(float f) { return (int) Math.ceil(f); }
	public static float func_76131_a(float v, float min, float max) { return v < min ? min : v > max ? max : v; }

}

// Stand-in: Minecraft's 3-D vector.
package net.minecraft.util;

public class Vec3 {
	public double field_72450_a;
	public double field_72448_b;
	public double field_72449_c;

	protected Vec3(double x, double y, double z) {
		field_72450_a = x;
		field_72448_b = y;
		field_72449_c = z;
	}

	public static Vec3 func_72443_a(double x, double y, double z) {
		return new Vec3(x, y, z);
	}

	public Vec3 func_72432_b() {
		double d = Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
		return d < 1.0E-4D ? func_72443_a(0, 0, 0) : func_72443_a(field_72450_a / d, field_72448_b / d, field_72449_c / d);
	}

	public Vec3 func_72441_c(double x, double y, double z) {
		return func_72443_a(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public double func_72438_d(Vec3 v) {
		return Math.sqrt(func_72436_e(v));
	}

	public double func_72436_e(Vec3 v) {
		double dx = v.field_72450_a - field_72450_a, dy = v.field_72448_b - field_72448_b, dz = v.field_72449_c - field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}

	/** The point on the line to v whose x is the given value, or null if it is not between the two. */
	public Vec3 func_72429_b(Vec3 v, double x) {
		double d = v.field_72450_a - field_72450_a;
		if (d * d < 1.0E-7D) return null;
		double t = (x - field_72450_a) / d;
		return t >= 0 && t <= 1 ? func_72443_a(field_72450_a + d * t, field_72448_b + (v.field_72448_b - field_72448_b) * t, field_72449_c + (v.field_72449_c - field_72449_c) * t) : null;
	}

	public Vec3 func_72435_c(Vec3 v, double y) {
		double d = v.field_72448_b - field_72448_b;
		if (d * d < 1.0E-7D) return null;
		double t = (y - field_72448_b) / d;
		return t >= 0 && t <= 1 ? func_72443_a(field_72450_a + (v.field_72450_a - field_72450_a) * t, field_72448_b + d * t, field_72449_c + (v.field_72449_c - field_72449_c) * t) : null;
	}

	public Vec3 func_72434_d(Vec3 v, double z) {
		double d = v.field_72449_c - field_72449_c;
		if (d * d < 1.0E-7D) return null;
		double t = (z - field_72449_c) / d;
		return t >= 0 && t <= 1 ? func_72443_a(field_72450_a + (v.field_72450_a - field_72450_a) * t, field_72448_b + (v.field_72448_b - field_72448_b) * t, field_72449_c + d * t) : null;
	}

	public String toString() {
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}

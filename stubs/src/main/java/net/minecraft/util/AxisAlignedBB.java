// Stand-in: Minecraft's axis-aligned box.
package net.minecraft.util;

public class AxisAlignedBB {
	public double field_72340_a;
	public double field_72338_b;
	public double field_72339_c;
	public double field_72336_d;
	public double field_72337_e;
	public double field_72334_f;

	protected AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		func_72324_b(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** As Minecraft's: the corners are taken as given, not sorted. */
	public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public AxisAlignedBB func_72324_b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		field_72340_a = minX;
		field_72338_b = minY;
		field_72339_c = minZ;
		field_72336_d = maxX;
		field_72337_e = maxY;
		field_72334_f = maxZ;
		return this;
	}

	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		return func_72330_a(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0), field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
	}

	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return func_72330_a(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	/** As Minecraft's: moves this box and returns it. */
	public AxisAlignedBB func_72317_d(double x, double y, double z) {
		return func_72324_b(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public boolean func_72326_a(AxisAlignedBB b) {
		return b.field_72336_d > field_72340_a && b.field_72340_a < field_72336_d && b.field_72337_e > field_72338_b && b.field_72338_b < field_72337_e && b.field_72334_f > field_72339_c && b.field_72339_c < field_72334_f;
	}

	public boolean func_72318_a(Vec3 v) {
		return v.field_72450_a > field_72340_a && v.field_72450_a < field_72336_d && v.field_72448_b > field_72338_b && v.field_72448_b < field_72337_e && v.field_72449_c > field_72339_c && v.field_72449_c < field_72334_f;
	}

	/** How far b may move by dx along x before it hits this box. */
	public double func_72316_a(AxisAlignedBB b, double dx) {
		if (b.field_72337_e <= field_72338_b || b.field_72338_b >= field_72337_e || b.field_72334_f <= field_72339_c || b.field_72339_c >= field_72334_f) return dx;
		if (dx > 0 && b.field_72336_d <= field_72340_a) dx = Math.min(dx, field_72340_a - b.field_72336_d);
		if (dx < 0 && b.field_72340_a >= field_72336_d) dx = Math.max(dx, field_72336_d - b.field_72340_a);
		return dx;
	}

	public double func_72323_b(AxisAlignedBB b, double dy) {
		if (b.field_72336_d <= field_72340_a || b.field_72340_a >= field_72336_d || b.field_72334_f <= field_72339_c || b.field_72339_c >= field_72334_f) return dy;
		if (dy > 0 && b.field_72337_e <= field_72338_b) dy = Math.min(dy, field_72338_b - b.field_72337_e);
		if (dy < 0 && b.field_72338_b >= field_72337_e) dy = Math.max(dy, field_72337_e - b.field_72338_b);
		return dy;
	}

	public double func_72322_c(AxisAlignedBB b, double dz) {
		if (b.field_72336_d <= field_72340_a || b.field_72340_a >= field_72336_d || b.field_72337_e <= field_72338_b || b.field_72338_b >= field_72337_e) return dz;
		if (dz > 0 && b.field_72334_f <= field_72339_c) dz = Math.min(dz, field_72339_c - b.field_72334_f);
		if (dz < 0 && b.field_72339_c >= field_72334_f) dz = Math.max(dz, field_72334_f - b.field_72339_c);
		return dz;
	}

	/** The first point where the segment from a to b enters this box, with the face it crosses, or null. */
	public MovingObjectPosition func_72327_a(Vec3 a, Vec3 b) {
		Vec3[] hits = { a.func_72429_b(b, field_72340_a), a.func_72429_b(b, field_72336_d), a.func_72435_c(b, field_72338_b), a.func_72435_c(b, field_72337_e), a.func_72434_d(b, field_72339_c), a.func_72434_d(b, field_72334_f) };
		int[] sides = { 4, 5, 0, 1, 2, 3 };
		Vec3 best = null;
		int side = -1;
		for (int i = 0; i < 6; i++) {
			Vec3 v = hits[i];
			if (v == null) continue;
			boolean in = (i < 2 || v.field_72450_a >= field_72340_a && v.field_72450_a <= field_72336_d) && (i / 2 == 1 || v.field_72448_b >= field_72338_b && v.field_72448_b <= field_72337_e) && (i / 2 == 2 || v.field_72449_c >= field_72339_c && v.field_72449_c <= field_72334_f);
			if (in && (best == null || a.func_72436_e(v) < a.func_72436_e(best))) {
				best = v;
				side = sides[i];
			}
		}
		return best == null ? null : new MovingObjectPosition(0, 0, 0, side, best);
	}

	public String toString() {
		return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
	}
}

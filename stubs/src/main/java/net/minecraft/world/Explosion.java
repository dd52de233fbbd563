// Stand-in: Minecraft's explosion, plainly: entities within twice the strength take the vanilla damage by distance
// (no shielding by blocks); with mobGriefing and a smoking blast, breakable blocks within the strength (at most 16
// blocks) that resist less than it are removed.
package net.minecraft.world;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;

public class Explosion {
	public double field_77284_b;
	public double field_77285_c;
	public double field_77282_d;
	public Entity field_77283_e;
	public float field_77280_f;
	public boolean field_82755_b = true;
	private final World worldObj;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
		worldObj = world;
		field_77283_e = exploder;
		field_77284_b = x;
		field_77285_c = y;
		field_77282_d = z;
		field_77280_f = size;
	}

	public void func_77278_a() {
		double reach = field_77280_f * 2.0D;
		List list = worldObj.func_72839_b(field_77283_e, AxisAlignedBB.func_72330_a(field_77284_b - reach - 1, field_77285_c - reach - 1, field_77282_d - reach - 1, field_77284_b + reach + 1, field_77285_c + reach + 1, field_77282_d + reach + 1));
		for (Object o : list) {
			Entity e = (Entity) o;
			double impact = 1.0D - e.func_70011_f(field_77284_b, field_77285_c, field_77282_d) / reach;
			// Minecraft doubles the strength in this formula, scales the impact by how exposed the
			// entity is, and knocks it back; none of that happens here.
			if (impact > 0.0D) e.func_70097_a(DamageSource.func_94539_a(this), (int) ((impact * impact + impact) / 2.0D * 8.0D * field_77280_f + 1.0D));
		}
	}

	public void func_77279_a(boolean particles) {
		// Minecraft leaves mobGriefing to the mob that explodes; this check keeps even TNT from
		// breaking blocks.
		if (!field_82755_b || !worldObj.func_82736_K().func_82766_b("mobGriefing")) return;
		int r = (int) Math.min(Math.ceil(field_77280_f), 16);
		int cx = (int) Math.floor(field_77284_b), cy = (int) Math.floor(field_77285_c), cz = (int) Math.floor(field_77282_d);
		for (int x = cx - r; x <= cx + r; x++)
			for (int y = cy - r; y <= cy + r; y++)
				for (int z = cz - r; z <= cz + r; z++) {
					double dx = x + 0.5D - field_77284_b, dy = y + 0.5D - field_77285_c, dz = z + 0.5D - field_77282_d;
					Block block = worldObj.func_147439_a(x, y, z);
					if (block == Blocks.field_150350_a || dx * dx + dy * dy + dz * dz > field_77280_f * field_77280_f) continue;
					if (block.func_149712_f(worldObj, x, y, z) >= 0.0F && block.func_149638_a(field_77283_e) < field_77280_f) worldObj.func_147468_f(x, y, z);
				}
	}
}

// Stand-in: Minecraft's thrown projectile: flies by its motion with gravity and drag, and calls onImpact for the
// first block or collidable entity on its path (its thrower only after 5 ticks in the air).
package net.minecraft.entity.projectile;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
	public int field_70191_b;
	private EntityLivingBase field_70192_c;
	private int field_70195_i;

	public EntityThrowable(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, EntityLivingBase thrower) {
		super(world);
		field_70192_c = thrower;
		func_70105_a(0.25F, 0.25F);
		func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		field_70165_t -= MathHelper.func_76134_b(field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
		field_70163_u -= 0.1D;
		field_70161_v -= MathHelper.func_76126_a(field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		float f = 0.4F;
		field_70159_w = -MathHelper.func_76126_a(field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float) Math.PI) * f;
		field_70179_y = MathHelper.func_76134_b(field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float) Math.PI) * f;
		field_70181_x = -MathHelper.func_76126_a((field_70125_A + func_70183_g()) / 180.0F * (float) Math.PI) * f;
		func_70186_c(field_70159_w, field_70181_x, field_70179_y, func_70182_d(), 1.0F);
	}

	public EntityThrowable(World world, double x, double y, double z) {
		super(world);
		func_70105_a(0.25F, 0.25F);
		func_70107_b(x, y, z);
	}

	protected void func_70088_a() {}

	protected float func_70182_d() { return 1.5F; }
	protected float func_70183_g() { return 0.0F; }
	protected float func_70185_h() { return 0.03F; }

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		float length = MathHelper.func_76133_a(x * x + y * y + z * z);
		x = x / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		y = y / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		z = z / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		field_70159_w = x * velocity;
		field_70181_x = y * velocity;
		field_70179_y = z * velocity;
		float horizontal = MathHelper.func_76133_a(x * x + z * z);
		field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
		field_70127_C = field_70125_A = (float) (Math.atan2(y, horizontal) * 180.0D / Math.PI);
	}

	public void func_70071_h_() {
		field_70142_S = field_70165_t;
		field_70137_T = field_70163_u;
		field_70136_U = field_70161_v;
		super.func_70071_h_();
		if (field_70191_b > 0) --field_70191_b;
		// No in-ground state is kept: Minecraft lets the projectile lodge in a block, counts its
		// ticks there and removes it after 1200.
		++field_70195_i;
		Vec3 from = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		Vec3 to = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		MovingObjectPosition hit = field_70170_p.func_72933_a(from, to);
		if (hit != null) to = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
		if (!field_70170_p.field_72995_K) {
			Entity nearest = null;
			double best = 0.0D;
			EntityLivingBase thrower = func_85052_h();
			List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
			for (Object o : list) {
				Entity e = (Entity) o;
				if (!e.func_70067_L() || e == thrower && field_70195_i < 5) continue;
				AxisAlignedBB box = e.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D);
				MovingObjectPosition m = box.func_72327_a(from, to);
				if (m != null) {
					double d = from.func_72438_d(m.field_72307_f);
					if (d < best || best == 0.0D) {
						nearest = e;
						best = d;
					}
				}
			}
			if (nearest != null) hit = new MovingObjectPosition(nearest);
		}
		// Minecraft treats a hit on a portal block as entering the portal instead of an impact;
		// here every hit reaches onImpact.
		if (hit != null) func_70184_a(hit);
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		float horizontal = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
		// Yaw and pitch jump to the new heading; Minecraft eases them toward it by a fifth per
		// tick.
		field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
		field_70125_A = (float) (Math.atan2(field_70181_x, horizontal) * 180.0D / Math.PI);
		float drag = func_70090_H() ? 0.8F : 0.99F;
		field_70159_w *= drag;
		field_70181_x *= drag;
		field_70179_y *= drag;
		field_70181_x -= func_70185_h();
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	protected abstract void func_70184_a(MovingObjectPosition hit);

	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74774_a("shake", (byte) field_70191_b);
		if (field_70192_c instanceof net.minecraft.entity.player.EntityPlayer) tag.func_74778_a("ownerName", field_70192_c.func_70005_c_());
	}

	public void func_70037_a(NBTTagCompound tag) {
		// The owner's name is written but not read back, so a reloaded projectile has no thrower,
		// unlike Minecraft.
		field_70191_b = tag.func_74771_c("shake") & 255;
	}

	public EntityLivingBase func_85052_h() {
		return field_70192_c;
	}
}

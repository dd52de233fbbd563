// Stand-in: Minecraft's damage source. The setters are public here, as Forge's access transformer makes them.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource {
	public static DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
	public static DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	public static DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	/**
	 * Minecraft also lets this one hurt players in creative mode; no such flag exists here.
	 */
	public static DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();

	public String field_76373_n;
	private boolean isUnblockable;
	private boolean isDamageAbsolute;
	private boolean fireDamage;
	private boolean projectile;
	private boolean explosion;

	public DamageSource(String type) {
		field_76373_n = type;
	}

	public static DamageSource func_76356_a(Entity projectile, Entity thrower) {
		return new EntityDamageSourceIndirect("thrown", projectile, thrower).func_76349_b();
	}

	public static DamageSource func_94539_a(net.minecraft.world.Explosion explosion) {
		// Minecraft also marks both results as difficulty-scaled.
		return explosion != null && explosion.field_77283_e instanceof EntityLivingBase ? new EntityDamageSource("explosion.player", explosion.field_77283_e).func_94540_d() : new DamageSource("explosion").func_94540_d();
	}

	public DamageSource func_76348_h() { isUnblockable = true; return this; }
	public DamageSource func_151518_m() { isDamageAbsolute = true; return this; }
	public DamageSource func_76361_j() { fireDamage = true; return this; }
	public DamageSource func_76349_b() { projectile = true; return this; }
	public DamageSource func_94540_d() { explosion = true; return this; }

	public boolean func_76363_c() { return isUnblockable; }
	public boolean func_151517_h() { return isDamageAbsolute; }
	public boolean func_76347_k() { return fireDamage; }
}

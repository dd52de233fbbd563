package cylatec.entity.projectile;

import cylatec.Main;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A shot from the arm cannon. It flies straight, ends after func_70173_aa reaches getLife() or at
 * the first thing it hits, and deals getDamage() to an entity it hits. The damage type is the
 * registered entity name, e.g. "mc3.powerbolt".
 */
public abstract class EntityMetroidBolt extends EntityThrowable {

	public EntityMetroidBolt(World par1World) {
		super(par1World);
	}

	public EntityMetroidBolt(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	public EntityMetroidBolt(World par1World, double x, double y, double z) {
		super(par1World, x, y, z);
	}

	/**
	 * Damage per hit; each shot type sets its own.
	 */
	protected abstract float getDamage();

	/**
	 * Ticks before a shot that hit nothing ends; the stream weapons use 10.
	 */
	protected int getLife() {
		return 100;
	}

	/**
	 * Deals the damage; returns whether it landed, so subclasses can add their effect.
	 */
	protected boolean hit(Entity entity) {
		return entity.func_70097_a(Main.causeProjectileDamage(this, EntityList.func_75621_b(this)), getDamage());
	}

	@Override
	public void func_70071_h_() {
		// Moves first, so a hit this tick is handled before the life check.
		super.func_70071_h_();
		if (field_70173_aa >= getLife()) {
			func_70106_y();
		}
	}

	/**
	 * Zero keeps the path straight, with no drop.
	 */
	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
		// Only an entity takes damage; a block hit just ends the shot.
		if (par1MovingObjectPosition.field_72308_g != null) {
			hit(par1MovingObjectPosition.field_72308_g);
		}
		func_70106_y();
	}
}

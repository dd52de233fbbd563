/*
 * A 5-damage shot whose hit adds fire after EntityMetroidBolt's damage. The fire, charged plasma
 * and flamethrower shots all inherit this.
 */
package cylatec.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Sets what it hurts on fire for 5 seconds.
 */
public class EntityPlasmaBolt extends EntityMetroidBolt {

	public EntityPlasmaBolt(World par1World) {
		super(par1World);
	}

	public EntityPlasmaBolt(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	@Override
	protected float getDamage() {
		return 5F;
	}

	@Override
	protected boolean hit(Entity entity) {
		boolean landed = super.hit(entity);
		// Fire is set only when the damage landed, so a hit the target refuses does not ignite it.
		if (landed) {
			entity.func_70015_d(5);
		}
		return landed;
	}
}

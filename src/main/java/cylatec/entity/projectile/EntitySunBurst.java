/*
 * A 25-damage burst, up from the dark burst's 20. It inherits the 40-tick flare and the hits
 * within 2 blocks.
 */
package cylatec.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Flares on impact like the dark burst, harder.
 */
public class EntitySunBurst extends EntityDarkBurst {

	public EntitySunBurst(World par1World) {
		super(par1World);
	}

	public EntitySunBurst(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	@Override
	protected float getDamage() {
		return 25F;
	}
}

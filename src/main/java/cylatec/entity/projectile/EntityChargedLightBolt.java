package cylatec.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Five are fired at once; each leaves on a randomly scattered heading, so they spread.
 */
public class EntityChargedLightBolt extends EntityLightBolt {

	public EntityChargedLightBolt(World par1World) {
		super(par1World);
	}

	public EntityChargedLightBolt(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
		// Feeds its own motion back with a spread of 10.0F, so each of the five gets a different
		// random heading.
		this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, this.func_70182_d(), 10.0F);
	}

	@Override
	protected float getDamage() {
		return 8F;
	}
}

/*
 * The weakest basic shot, 3 damage per hit. EntityChargedPowerBolt extends it with 10 and changes
 * nothing else.
 */
package cylatec.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPowerBolt extends EntityMetroidBolt {

	public EntityPowerBolt(World par1World) {
		super(par1World);
	}

	public EntityPowerBolt(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	@Override
	protected float getDamage() {
		return 3F;
	}
}

/*
 * Charged wave shot: an EntityWaveBolt that deals 12 damage per hit instead of 4, with nothing
 * else changed.
 */
package cylatec.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChargedWaveBolt extends EntityWaveBolt {

	public EntityChargedWaveBolt(World par1World) {
		super(par1World);
	}

	public EntityChargedWaveBolt(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	@Override
	protected float getDamage() {
		return 12F;
	}
}

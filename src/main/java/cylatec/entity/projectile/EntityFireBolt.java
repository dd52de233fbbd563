/*
 * An EntityPlasmaBolt with nothing overridden, so it deals 5 damage and sets what it hurts on
 * fire, exactly as the plasma shot does.
 */
package cylatec.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityFireBolt extends EntityPlasmaBolt {

	public EntityFireBolt(World par1World) {
		super(par1World);
	}

	public EntityFireBolt(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}
}

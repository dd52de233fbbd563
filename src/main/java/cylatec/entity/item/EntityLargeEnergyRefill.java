/*
 * Energy pickup that heals 4 on touch, twice the small refill's 2.
 */
package cylatec.entity.item;

import net.minecraft.world.World;

public class EntityLargeEnergyRefill extends EntitySmallEnergyRefill {

	public EntityLargeEnergyRefill(World par1World) {
		super(par1World);
	}

	@Override
	protected float getHealth() {
		return 4F;
	}
}

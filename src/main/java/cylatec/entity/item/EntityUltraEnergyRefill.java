/*
 * Energy pickup that heals 20 on touch, ten times the small refill's 2.
 */
package cylatec.entity.item;

import net.minecraft.world.World;

public class EntityUltraEnergyRefill extends EntitySmallEnergyRefill {

	public EntityUltraEnergyRefill(World par1World) {
		super(par1World);
	}

	@Override
	protected float getHealth() {
		return 20F;
	}
}

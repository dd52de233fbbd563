package cylatec.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A short-lived plasma stream, sent every tick while the use key is held.
 */
public class EntityFlamethrower extends EntityPlasmaBolt {

	public EntityFlamethrower(World par1World) {
		super(par1World);
	}

	public EntityFlamethrower(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	/**
	 * 10 ticks against the default 100, so the stream stays short.
	 */
	@Override
	protected int getLife() {
		return 10;
	}
}

package net.minecraft.entity;

/**
 * Sits in Minecraft's package to read the protected last damage of a living entity.
 */
public class MC3EntityHelper {

	/**
	 * Static, so callers outside this package need no instance and no reflection.
	 */
	public static float getLastDamage(EntityLivingBase entity) {
		return entity.field_110153_bc;
	}

}

/*
 * A stronger EntityMissile: 25 damage instead of 8 and an impact burst of 2.0 instead of 1.0, with
 * the same steering.
 */
package cylatec.entity.projectile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntitySuperMissile extends EntityMissile {

	public EntitySuperMissile(World par1World) {
		super(par1World);
	}

	public EntitySuperMissile(World par1World, EntityPlayer par2EntityPlayer) {
		super(par1World, par2EntityPlayer);
	}

	@Override
	protected float getDamage() {
		return 25F;
	}

	@Override
	protected float getBurst() {
		return 2.0F;
	}
}

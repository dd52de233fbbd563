/*
 * Missile shot of 8 damage with a burst strength of 1.0. It calls seek(0.3D) before the parent's
 * update on every tick; EntitySuperMissile raises both values.
 */
package cylatec.entity.projectile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Steers toward the lock it took from its player and bursts where it hits. The burst breaks no
 * blocks.
 */
public class EntityMissile extends EntitySeeker {

	public EntityMissile(World par1World) {
		super(par1World);
	}

	public EntityMissile(World par1World, EntityPlayer par2EntityPlayer) {
		super(par1World, par2EntityPlayer);
	}

	@Override
	protected float getDamage() {
		return 8F;
	}

	/**
	 * Explosion strength for the impact burst; EntitySuperMissile overrides it to return 2.0.
	 */
	protected float getBurst() {
		return 1.0F;
	}

	@Override
	public void func_70071_h_() {
		seek(0.3D);
		super.func_70071_h_();
	}

	@Override
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
		super.func_70184_a(par1MovingObjectPosition);
		// Only the server creates the burst. It is centred on the impact point, not on the
		// missile's own position.
		if (!field_70170_p.field_72995_K) {
			field_70170_p.func_72876_a(this, par1MovingObjectPosition.field_72307_f.field_72450_a, par1MovingObjectPosition.field_72307_f.field_72448_b, par1MovingObjectPosition.field_72307_f.field_72449_c, getBurst(), false);
		}
	}
}

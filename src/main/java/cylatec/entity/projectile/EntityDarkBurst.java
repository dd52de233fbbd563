package cylatec.entity.projectile;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * On impact the burst stops and flares for 40 ticks, hitting every living entity within 2 blocks
 * of it but its thrower; the renderer draws the flare.
 */
public class EntityDarkBurst extends EntityMetroidBolt {

	/**
	 * Set on impact; public so the renderer can tell when to draw the flare.
	 */
	public boolean flare = false;
	private int flareTime = 0;

	public EntityDarkBurst(World par1World) {
		super(par1World);
	}

	public EntityDarkBurst(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	@Override
	protected float getDamage() {
		return 20F;
	}

	@Override
	public void func_70071_h_() {
		// Until impact it flies like any bolt, under the life limit. Once flaring, the super tick
		// is skipped, so it no longer moves, impacts again or ends by getLife().
		if (!flare) {
			super.func_70071_h_();
			return;
		}
		for (EntityLivingBase entity : (List<EntityLivingBase>)field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(2D, 2D, 2D))) {
			if (entity != func_85052_h()) {
				hit(entity);
			}
		}
		// Counted from the first flaring tick; it is removed on the 40th.
		if (++flareTime >= 40) {
			func_70106_y();
		}
	}

	/**
	 * No super call, so the impact does not remove it and it stays in place to flare.
	 */
	@Override
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
		if (par1MovingObjectPosition.field_72308_g != null) {
			hit(par1MovingObjectPosition.field_72308_g);
		}
		flare = true;
		field_70159_w = 0;
		field_70181_x = 0;
		field_70179_y = 0;
	}
}

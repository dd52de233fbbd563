package cylatec.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Projectile that explodes at whatever it hits.
 */
public class EntityPulse extends EntityThrowable {
	
	public EntityPulse(World par1World) {
        super(par1World);
	}

	public EntityPulse(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}
	public EntityPulse(World par1World, double x, double y, double z) {
		super(par1World, x, y, z);
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if(field_70173_aa >= 200) {
			func_70106_y();
		}
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
	{
		//Huge explosion at the impact point, then kill whatever was hit. An entity hit has no block
		// coordinates, so it explodes where the entity was hit.
		Vec3 at = par1MovingObjectPosition.field_72308_g != null ? par1MovingObjectPosition.field_72307_f : Vec3.func_72443_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d);
		field_70170_p.func_72876_a(this, at.field_72450_a, at.field_72448_b, at.field_72449_c, 1500, true);
		// The explosion happens on every impact. The Float.MAX_VALUE damage applies only when
		// field_72308_g is set, with func_85052_h as the source's second entity.
		if(par1MovingObjectPosition.field_72308_g != null) {
			par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), Float.MAX_VALUE);
		}
	}
}

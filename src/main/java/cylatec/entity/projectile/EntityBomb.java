package cylatec.entity.projectile;

import java.util.List;

import cylatec.Main;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The morph ball's bomb: it lies where it was dropped and after 20 ticks goes off, hitting every
 * living entity within 1.5 blocks but its owner.
 */
public class EntityBomb extends EntityThrowable {

	public EntityBomb(World par1World) {
		super(par1World);
	}

	public EntityBomb(World par1World, EntityLivingBase par2EntityLivingBase, double x, double y, double z) {
		super(par1World, par2EntityLivingBase);
		// Put at the given spot and stopped, whatever heading the thrower constructor gave it.
		this.func_70107_b(x, y, z);
		this.field_70159_w = 0;
		this.field_70181_x = 0;
		this.field_70179_y = 0;
	}

	@Override
	public void func_70071_h_() {
		// No super call: the bomb neither moves nor hits anything until it goes off.
		if (field_70173_aa >= 20) {
			field_70170_p.func_72956_a(this, "random.explode", 1.0F, 1.0F);
			// The bomb's box grown by 1.5 on every side sets the blast reach.
			for (EntityLivingBase entity : (List<EntityLivingBase>)field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(1.5D, 1.5D, 1.5D))) {
				// The owner is spared; a bomb with no owner hits everyone in reach.
				if (entity != func_85052_h()) {
					entity.func_70097_a(Main.causeProjectileDamage(this, "mc3.bomb"), 4F);
				}
			}
			// Removed in the tick it goes off, so it never goes off twice.
			func_70106_y();
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
	}
}

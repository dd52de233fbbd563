/*
 * Ice shot of 5 damage. It overrides only hit, adding the slow after EntityMetroidBolt's damage;
 * the charged ice and spreader shots inherit this.
 */
package cylatec.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Slows a living entity it hurts for 5 seconds.
 */
public class EntityIceBolt extends EntityMetroidBolt {

	public EntityIceBolt(World par1World) {
		super(par1World);
	}

	public EntityIceBolt(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	@Override
	protected float getDamage() {
		return 5F;
	}

	@Override
	protected boolean hit(Entity entity) {
		// The slow is added only when the damage call reports success, so an entity that refuses
		// the hit is not slowed. The effect lasts 100 ticks at amplifier 1.
		boolean landed = super.hit(entity);
		if (landed && entity instanceof EntityLivingBase) {
			((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 100, 1));
		}
		return landed;
	}
}

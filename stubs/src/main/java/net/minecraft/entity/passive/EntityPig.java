// Stand-in: Minecraft's pig: 10 health, no wandering (it only falls).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityPig extends EntityLiving {
	public EntityPig(World world) {
		super(world);
		func_70105_a(0.9F, 0.9F);
		maxHealth = 10.0F;
		func_70606_j(10.0F);
	}
}

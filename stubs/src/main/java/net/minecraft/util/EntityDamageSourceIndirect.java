// Stand-in: Minecraft's damage from a projectile (direct) shot by an entity (indirect).
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
	public EntityDamageSourceIndirect(String type, Entity direct, Entity indirect) {
		// Ignores the indirect entity, which Minecraft's stores.
		super(type, direct);
	}
}

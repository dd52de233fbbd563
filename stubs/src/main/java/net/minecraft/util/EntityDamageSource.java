// Stand-in: Minecraft's damage caused by an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
	public EntityDamageSource(String type, Entity entity) {
		// Ignores the entity, which Minecraft's stores.
		super(type);
	}
}

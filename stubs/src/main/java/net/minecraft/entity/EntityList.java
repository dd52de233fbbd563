// Stand-in: Minecraft's entity name <-> class registry.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.world.World;

public class EntityList {
	public static Map field_75625_b = new HashMap();
	public static Map field_75626_c = new HashMap();

	static {
		field_75625_b.put("Pig", EntityPig.class);
		field_75626_c.put(EntityPig.class, "Pig");
	}

	public static Entity func_75620_a(String name, World world) {
		try {
			Class<?> c = (Class<?>) field_75625_b.get(name);
			return c == null ? null : (Entity) c.getConstructor(World.class).newInstance(world);
		} catch (Exception e) {
			// Constructor failures throw here; Minecraft instead prints them and returns null.
			throw new RuntimeException(e);
		}
	}

	public static String func_75621_b(Entity entity) {
		return (String) field_75626_c.get(entity.getClass());
	}
}

// Stand-in: Minecraft's RenderManager, plain: the entity class -> Render map (no vanilla renderers).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

public class RenderManager {
	public static RenderManager field_78727_a = new RenderManager();
	public Map<Class<? extends Entity>, Render> field_78729_o = new HashMap<Class<? extends Entity>, Render>();
	public TextureManager field_78724_e;

	@SuppressWarnings("unchecked")
	public Render func_78715_a(Class<? extends Entity> entityClass) {
		Render render = field_78729_o.get(entityClass);
		if (render == null && entityClass != Entity.class) {
			render = func_78715_a((Class<? extends Entity>) entityClass.getSuperclass());
			field_78729_o.put(entityClass, render);
		}
		return render;
	}

}

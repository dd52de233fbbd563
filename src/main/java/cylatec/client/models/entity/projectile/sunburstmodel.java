/*
 * Builds one cube 1 unit on each side, centred on the model's origin, and draws it with the render
 * call's last argument; the other arguments go unused.
 */
package cylatec.client.models.entity.projectile;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * A single cube.
 */
public class sunburstmodel extends ModelBase {

	ModelRenderer Core;

	public sunburstmodel() {
		Core = new ModelRenderer(this, 0, 0);
		Core.func_78789_a(-0.5F, -0.5F, -0.5F, 1, 1, 1);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		Core.func_78785_a(f5);
	}
}

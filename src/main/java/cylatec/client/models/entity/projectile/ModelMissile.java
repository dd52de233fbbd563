package cylatec.client.models.entity.projectile;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * A single box, long along z, the way the missile flies.
 */
public class ModelMissile extends ModelBase {

	ModelRenderer Body;

	public ModelMissile() {
		Body = new ModelRenderer(this, 0, 0);
		// 2 by 2 across and 8 long, from -4 to 4 along z, so its middle sits on the origin.
		Body.func_78789_a(-1F, -1F, -4F, 2, 2, 8);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		Body.func_78785_a(f5);
	}
}

// Stand-in: Minecraft's ModelBase, plain (nothing is drawn): keeps texture size and parts.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

/**
 * The game's swing progress field is absent from this stub.
 */
public abstract class ModelBase {
	public boolean field_78093_q;
	public List<ModelRenderer> field_78092_r = new ArrayList<ModelRenderer>();
	public boolean field_78091_s = true;
	public int field_78090_t = 64;
	public int field_78089_u = 32;

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
	}

	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity) {
	}
}

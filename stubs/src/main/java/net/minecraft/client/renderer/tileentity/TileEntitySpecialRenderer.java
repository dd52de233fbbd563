// Stand-in: Minecraft's TileEntitySpecialRenderer, plain (nothing is drawn).
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer {
	protected TileEntityRendererDispatcher field_147501_a;

	public abstract void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks);

	protected void func_147499_a(ResourceLocation location) {
		// A null dispatcher is skipped here; Minecraft's checks only the texture manager.
		TextureManager textures = field_147501_a == null ? null : field_147501_a.field_147553_e;
		if (textures != null) textures.func_110577_a(location);
	}

	public void func_147497_a(TileEntityRendererDispatcher dispatcher) {
		field_147501_a = dispatcher;
	}
}

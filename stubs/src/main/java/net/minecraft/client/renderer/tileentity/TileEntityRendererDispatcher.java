// Stand-in: Minecraft's TileEntityRendererDispatcher, plain: the tile class -> renderer map and the dispatch.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
	public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
	public Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> field_147559_m = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();
	public TextureManager field_147553_e;

	@SuppressWarnings("unchecked")
	public TileEntitySpecialRenderer func_147546_a(Class<? extends TileEntity> tileClass) {
		TileEntitySpecialRenderer renderer = field_147559_m.get(tileClass);
		if (renderer == null && tileClass != TileEntity.class) {
			renderer = func_147546_a((Class<? extends TileEntity>) tileClass.getSuperclass());
			field_147559_m.put(tileClass, renderer);
		}
		return renderer;
	}

	public TileEntitySpecialRenderer func_147547_b(TileEntity tile) {
		return tile == null ? null : func_147546_a(tile.getClass());
	}

	public void func_147549_a(TileEntity tile, double x, double y, double z, float partialTicks) {
		TileEntitySpecialRenderer renderer = func_147547_b(tile);
		// An exception passes straight out here; Minecraft's wraps it in a crash report naming the
		// tile entity.
		if (renderer != null) renderer.func_147500_a(tile, x, y, z, partialTicks);
	}
}

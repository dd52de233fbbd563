package net.minecraft.world;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cylatec.tileentity.TileEntityXRay;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * The world as an imitation block's renderer sees it: the tile's position reads as the imitated
 * block, everything else as the real world.
 */
public class MC3WorldBypass implements IBlockAccess {

	// One view per tile entity; the server tick and the render thread both reach it.
	private static final Map<TileEntityXRay, MC3WorldBypass> views = new ConcurrentHashMap<TileEntityXRay, MC3WorldBypass>();

	private final TileEntityXRay tile;

	private MC3WorldBypass(TileEntityXRay tile) {
		this.tile = tile;
	}

	public static MC3WorldBypass get(TileEntityXRay tile) {
		// Created on first request and kept until removeinvalid finds the tile invalid.
		MC3WorldBypass view = views.get(tile);
		if (view == null) views.put(tile, view = new MC3WorldBypass(tile));
		return view;
	}

	// Called every server tick: drops the views of tile entities that were removed.
	public static void removeinvalid() {
		// Removing through the key-set iterator removes the entry from the map. ConcurrentHashMap
		// iterators do not throw on concurrent changes.
		Iterator<TileEntityXRay> it = views.keySet().iterator();
		while (it.hasNext()) if (it.next().func_145837_r()) it.remove();
	}

	private World world() {
		return tile.func_145831_w();
	}

	// True at the tile's position while it imitates a block.
	private boolean at(int x, int y, int z) {
		// Without an imitated block, the tile's own position falls through to the real world.
		return x == tile.field_145851_c && y == tile.field_145848_d && z == tile.field_145849_e && tile.getBlock() != null;
	}

	public Block func_147439_a(int x, int y, int z) {
		return at(x, y, z) ? tile.getBlock() : world().func_147439_a(x, y, z);
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return at(x, y, z) ? tile.getTileEntity() : world().func_147438_o(x, y, z);
	}

	public int func_72805_g(int x, int y, int z) {
		// Metadata is never redirected: the block's own metadata is the imitated block's metadata.
		return world().func_72805_g(x, y, z);
	}

	public boolean func_147437_c(int x, int y, int z) {
		// This view is passed on, so the imitated block's own checks also see the imitation.
		return at(x, y, z) ? tile.getBlock().isAir(this, x, y, z) : world().func_147437_c(x, y, z);
	}

	public int func_72879_k(int x, int y, int z, int side) {
		return world().func_72879_k(x, y, z, side);
	}

	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default) {
		return at(x, y, z) ? tile.getBlock().isSideSolid(this, x, y, z, side) : world().isSideSolid(x, y, z, side, _default);
	}

	@SideOnly(Side.CLIENT)
	public int func_72802_i(int x, int y, int z, int light) {
		// Light always comes from the real world, including at the tile's position.
		return world().func_72802_i(x, y, z, light);
	}

	@SideOnly(Side.CLIENT)
	public int func_72800_K() {
		return world().func_72800_K();
	}

	@SideOnly(Side.CLIENT)
	public boolean func_72806_N() {
		return world().func_72806_N();
	}

}

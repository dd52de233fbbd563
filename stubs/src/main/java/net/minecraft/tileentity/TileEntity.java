// Stand-in: Minecraft's tile entity (with Forge's additions): position, world, NBT and the id of each class.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
	private static final Map<Class, String> classToNameMap = new HashMap<Class, String>();

	protected World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	protected boolean field_145846_f;
	public int field_145847_g = -1;
	public Block field_145854_h;

	public static void func_145826_a(Class tileClass, String id) {
		// A duplicate id silently overwrites here; Minecraft throws IllegalArgumentException for
		// an id already mapped.
		classToNameMap.put(tileClass, id);
	}

	public World func_145831_w() { return field_145850_b; }
	public void func_145834_a(World world) { field_145850_b = world; }

	public void func_145839_a(NBTTagCompound tag) {
		field_145851_c = tag.func_74762_e("x");
		field_145848_d = tag.func_74762_e("y");
		field_145849_e = tag.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound tag) {
		String id = classToNameMap.get(getClass());
		if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		tag.func_74778_a("id", id);
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}

	public void func_145845_h() {}

	/**
	 * Does nothing here; Minecraft's, when a world is set, refreshes the block metadata and marks
	 * the chunk changed.
	 */
	public void func_70296_d() {}
	public Packet func_145844_m() { return null; }
	public boolean func_145837_r() { return field_145846_f; }
	public void func_145843_s() { field_145846_f = true; }
	public void func_145829_t() { field_145846_f = false; }

	public void func_145836_u() {
		field_145854_h = null;
		field_145847_g = -1;
	}

	// Forge additions
	public boolean canUpdate() { return true; }
	public boolean shouldRenderInPass(int pass) { return pass == 0; }
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {}
}

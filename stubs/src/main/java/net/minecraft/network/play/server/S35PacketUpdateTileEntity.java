// Stand-in: Minecraft's tile entity description packet (server to client).
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
	private final int field_148863_a;
	private final int field_148861_b;
	private final int field_148862_c;
	private final int field_148860_e;
	private final NBTTagCompound field_148859_d;

	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag) {
		field_148863_a = x;
		field_148861_b = y;
		field_148862_c = z;
		field_148860_e = action;
		field_148859_d = tag;
	}

	public NBTTagCompound func_148857_g() { return field_148859_d; }
}

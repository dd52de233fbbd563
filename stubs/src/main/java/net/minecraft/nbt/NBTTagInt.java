// Stand-in: Minecraft's NBT int tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTBase.NBTPrimitive {
	private int data;

	NBTTagInt() {}

	public NBTTagInt(int data) { this.data = data; }

	void func_74734_a(DataOutput output) throws IOException { output.writeInt(data); }

	void func_152446_a(DataInput input, int depth) throws IOException { data = input.readInt(); }

	public byte func_74732_a() { return (byte) 3; }

	public String toString() { return "" + data + ""; }

	public NBTBase func_74737_b() { return new NBTTagInt(data); }

	public long func_150291_c() { return (long) data; }
	public int func_150287_d() { return (int) data; }
	public short func_150289_e() { return (short) data; }
	public byte func_150290_f() { return (byte) data; }
	public double func_150286_g() { return (double) data; }
	public float func_150288_h() { return (float) data; }
}

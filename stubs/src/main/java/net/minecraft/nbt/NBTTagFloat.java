// Stand-in: Minecraft's NBT float tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase.NBTPrimitive {
	private float data;

	NBTTagFloat() {}

	public NBTTagFloat(float data) { this.data = data; }

	void func_74734_a(DataOutput output) throws IOException { output.writeFloat(data); }

	void func_152446_a(DataInput input, int depth) throws IOException { data = input.readFloat(); }

	public byte func_74732_a() { return (byte) 5; }

	public String toString() { return "" + data + "f"; }

	public NBTBase func_74737_b() { return new NBTTagFloat(data); }

	public long func_150291_c() { return (long) data; }
	/**
	 * A plain cast truncates here; Minecraft floors, so -1.5f gives -1, not -2.
	 */
	public int func_150287_d() { return (int) data; }
	public short func_150289_e() { return (short) data; }
	public byte func_150290_f() { return (byte) data; }
	public double func_150286_g() { return (double) data; }
	public float func_150288_h() { return (float) data; }
}

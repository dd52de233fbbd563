// Stand-in: Minecraft's NBT int-array tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagIntArray extends NBTBase {
	private int[] data;

	public NBTTagIntArray(int[] data) { this.data = data; }

	void func_74734_a(DataOutput output) throws IOException { output.writeInt(data.length); for (int i : data) output.writeInt(i); }

	void func_152446_a(DataInput input, int depth) throws IOException { data = new int[input.readInt()]; for (int i = 0; i < data.length; i++) data[i] = input.readInt(); }

	public byte func_74732_a() { return (byte) 11; }

	/**
	 * Minecraft writes a comma after every element, giving [1,2,] there and [1,2] here.
	 */
	public String toString() { return Arrays.toString(data).replace(" ", ""); }

	public NBTBase func_74737_b() { return new NBTTagIntArray(data.clone()); }

}

// Stand-in: Minecraft's NBT byte-array tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByteArray extends NBTBase {
	private byte[] data;

	public NBTTagByteArray(byte[] data) { this.data = data; }

	void func_74734_a(DataOutput output) throws IOException { output.writeInt(data.length); output.write(data); }

	void func_152446_a(DataInput input, int depth) throws IOException { data = new byte[input.readInt()]; input.readFully(data); }

	public byte func_74732_a() { return (byte) 7; }

	/**
	 * Equal lengths compare equal here; Minecraft compares contents.
	 */
	public String toString() { return "[" + data.length + " bytes]"; }

	public NBTBase func_74737_b() { return new NBTTagByteArray(data.clone()); }

}

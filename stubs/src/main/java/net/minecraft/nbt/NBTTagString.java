// Stand-in: Minecraft's NBT string tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
	private String data;

	/**
	 * Null is accepted here; Minecraft throws IllegalArgumentException for it.
	 */
	public NBTTagString(String data) { this.data = data; }

	void func_74734_a(DataOutput output) throws IOException { output.writeUTF(data); }

	void func_152446_a(DataInput input, int depth) throws IOException { data = input.readUTF(); }

	public byte func_74732_a() { return (byte) 8; }

	public String toString() { return "\"" + data + "\""; }

	public NBTBase func_74737_b() { return new NBTTagString(data); }

	public String func_150285_a_() { return data; }
}

// Stand-in: Minecraft's NBT stream tools (uncompressed compound, as in network packets).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.IOException;

public class CompressedStreamTools {
	public static NBTTagCompound func_74794_a(DataInputStream input) throws IOException {
		return read(input);
	}

	private static NBTTagCompound read(DataInput input) throws IOException {
		if (input.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
		input.readUTF();
		NBTTagCompound tag = new NBTTagCompound();
		// Minecraft's read also passes a size tracker that counts the bytes read; this one has
		// none.
		tag.func_152446_a(input, 0);
		return tag;
	}

	public static void func_74800_a(NBTTagCompound tag, DataOutput output) throws IOException {
		output.writeByte(10);
		output.writeUTF("");
		tag.func_74734_a(output);
	}
}

// Stand-in: Minecraft's NBT tag base, with the binary format used on the wire.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {

	abstract void func_74734_a(DataOutput output) throws IOException;

	abstract void func_152446_a(DataInput input, int depth) throws IOException;

	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	public abstract String toString();

	static NBTBase func_150284_a(byte id) {
		switch (id) {
		// Type 0 gives null here, where Minecraft makes an end tag.
		case 1: return new NBTTagByte((byte) 0);
		case 2: return new NBTTagShort((short) 0);
		case 3: return new NBTTagInt(0);
		case 4: return new NBTTagLong(0);
		case 5: return new NBTTagFloat(0);
		case 6: return new NBTTagDouble(0);
		case 7: return new NBTTagByteArray(new byte[0]);
		case 8: return new NBTTagString("");
		case 9: return new NBTTagList();
		case 10: return new NBTTagCompound();
		case 11: return new NBTTagIntArray(new int[0]);
		default: return null;
		}
	}

	public boolean equals(Object other) {
		// Compares type and printed text, so two byte arrays of one length match; Minecraft
		// compares their bytes.
		return other instanceof NBTBase && ((NBTBase) other).func_74732_a() == func_74732_a() && other.toString().equals(toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}

	/** Minecraft's numeric tags: each reads as any other numeric type. */
	public abstract static class NBTPrimitive extends NBTBase {
		public abstract long func_150291_c();
		public abstract int func_150287_d();
		public abstract short func_150289_e();
		public abstract byte func_150290_f();
		public abstract double func_150286_g();
		public abstract float func_150288_h();
	}
}

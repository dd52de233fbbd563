// Stand-in: FML's ByteBuf helpers: var-ints and NBT compounds in the wire format.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
	/**
	 * No check that maxSize lies between 1 and 5 here, which FML's validates.
	 */
	public static int readVarInt(ByteBuf buf, int maxSize) {
		int value = 0;
		int size = 0;
		int b;
		do {
			b = buf.readByte();
			value |= (b & 0x7F) << (size++ * 7);
			if (size > maxSize) throw new IllegalArgumentException("Varint too big");
		} while ((b & 0x80) == 0x80);
		return value;
	}

	public static void writeVarInt(ByteBuf buf, int value, int maxSize) {
		int size = 0;
		while ((value & -128) != 0) {
			buf.writeByte(value & 0x7F | 0x80);
			value >>>= 7;
			if (++size >= maxSize) throw new IllegalArgumentException("Integer is too big for " + maxSize + " bytes");
		}
		buf.writeByte(value);
	}

	/**
	 * A boolean flag and raw NBT here; FML's writes through PacketBuffer with a short length
	 * prefix instead.
	 */
	public static void writeTag(ByteBuf buf, NBTTagCompound tag) {
		try {
			buf.writeBoolean(tag != null);
			if (tag != null) CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(buf));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static NBTTagCompound readTag(ByteBuf buf) {
		try {
			return buf.readBoolean() ? CompressedStreamTools.func_74794_a(new DataInputStream(new ByteBufInputStream(buf))) : null;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}

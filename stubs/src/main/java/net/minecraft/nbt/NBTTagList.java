// Stand-in: Minecraft's NBT list tag (all elements of one type).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private List<NBTBase> tagList = new ArrayList<NBTBase>();
	private byte tagType = 0;

	void func_74734_a(DataOutput output) throws IOException {
		output.writeByte(tagType);
		output.writeInt(tagList.size());
		for (NBTBase tag : tagList) tag.func_74734_a(output);
	}

	void func_152446_a(DataInput input, int depth) throws IOException {
		tagType = input.readByte();
		int count = input.readInt();
		tagList = new ArrayList<NBTBase>();
		for (int i = 0; i < count; i++) {
			NBTBase tag = NBTBase.func_150284_a(tagType);
			tag.func_152446_a(input, depth + 1);
			tagList.add(tag);
		}
	}

	public byte func_74732_a() { return (byte) 9; }

	public String toString() {
		StringBuilder s = new StringBuilder("[");
		// No comma follows the last entry here; Minecraft puts one after each, as [0:1,1:2,].
		for (int i = 0; i < tagList.size(); i++) s.append(i == 0 ? "" : ",").append(i).append(':').append(tagList.get(i));
		return s.append(']').toString();
	}

	public void func_74742_a(NBTBase tag) {
		// A tag of another type is dropped silently here; Minecraft also refuses it but logs a
		// warning.
		if (tagType == 0) tagType = tag.func_74732_a();
		else if (tagType != tag.func_74732_a()) return;
		tagList.add(tag);
	}

	public double func_150309_d(int i) {
		NBTBase tag = i >= 0 && i < tagList.size() ? tagList.get(i) : null;
		return tag instanceof NBTTagDouble ? ((NBTTagDouble) tag).func_150286_g() : 0.0D;
	}

	public float func_150308_e(int i) {
		NBTBase tag = i >= 0 && i < tagList.size() ? tagList.get(i) : null;
		return tag instanceof NBTTagFloat ? ((NBTTagFloat) tag).func_150288_h() : 0.0F;
	}

	public int func_74745_c() { return tagList.size(); }

	public int func_150303_d() { return tagType; }

	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		copy.tagType = tagType;
		for (NBTBase tag : tagList) copy.tagList.add(tag.func_74737_b());
		return copy;
	}
}

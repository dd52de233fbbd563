// Stand-in: Minecraft's NBT compound tag. Numeric getters read any numeric tag, as Minecraft's do; a missing or
// mistyped key reads as 0, false, "" or an empty tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
	/**
	 * Keeps insertion order, so writes and toString list keys as added; Minecraft's uses a
	 * HashMap, whose order is unspecified.
	 */
	private Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

	void func_74734_a(DataOutput output) throws IOException {
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
			output.writeByte(e.getValue().func_74732_a());
			output.writeUTF(e.getKey());
			e.getValue().func_74734_a(output);
		}
		output.writeByte(0);
	}

	void func_152446_a(DataInput input, int depth) throws IOException {
		if (depth > 512) throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
		tagMap.clear();
		byte type;
		while ((type = input.readByte()) != 0) {
			String key = input.readUTF();
			NBTBase tag = NBTBase.func_150284_a(type);
			tag.func_152446_a(input, depth + 1);
			tagMap.put(key, tag);
		}
	}

	public Set func_150296_c() { return tagMap.keySet(); }

	public byte func_74732_a() { return (byte) 10; }

	public void func_74782_a(String key, NBTBase value) { tagMap.put(key, value); }
	public void func_74774_a(String key, byte value) { tagMap.put(key, new NBTTagByte(value)); }
	public void func_74777_a(String key, short value) { tagMap.put(key, new NBTTagShort(value)); }
	public void func_74768_a(String key, int value) { tagMap.put(key, new NBTTagInt(value)); }
	public void func_74772_a(String key, long value) { tagMap.put(key, new NBTTagLong(value)); }
	public void func_74776_a(String key, float value) { tagMap.put(key, new NBTTagFloat(value)); }
	public void func_74780_a(String key, double value) { tagMap.put(key, new NBTTagDouble(value)); }
	public void func_74778_a(String key, String value) { tagMap.put(key, new NBTTagString(value)); }
	public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }

	public NBTBase func_74781_a(String key) { return tagMap.get(key); }

	public boolean func_74764_b(String key) { return tagMap.containsKey(key); }

	private NBTPrimitive number(String key) {
		NBTBase tag = tagMap.get(key);
		return tag instanceof NBTPrimitive ? (NBTPrimitive) tag : new NBTTagByte((byte) 0);
	}

	public byte func_74771_c(String key) { return number(key).func_150290_f(); }
	public short func_74765_d(String key) { return number(key).func_150289_e(); }
	public int func_74762_e(String key) { return number(key).func_150287_d(); }
	public long func_74763_f(String key) { return number(key).func_150291_c(); }
	public float func_74760_g(String key) { return number(key).func_150288_h(); }
	public double func_74769_h(String key) { return number(key).func_150286_g(); }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

	public String func_74779_i(String key) {
		NBTBase tag = tagMap.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		NBTBase tag = tagMap.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type) {
		NBTBase tag = tagMap.get(key);
		if (!(tag instanceof NBTTagList)) return new NBTTagList();
		NBTTagList list = (NBTTagList) tag;
		return list.func_74745_c() > 0 && list.func_150303_d() != type ? new NBTTagList() : list;
	}

	public String toString() {
		StringBuilder s = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) s.append(s.length() > 1 ? "," : "").append(e.getKey()).append(':').append(e.getValue());
		return s.append('}').toString();
	}

	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) copy.func_74782_a(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}
}

// Stand-in: Minecraft's name <-> id <-> object registry (items, blocks).
package net.minecraft.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced implements Iterable {
	private final Map<String, Object> byName = new LinkedHashMap<String, Object>();
	private final Map<Object, String> names = new IdentityHashMap<Object, String>();
	private final Map<Integer, Object> byId = new HashMap<Integer, Object>();
	private final Map<Object, Integer> ids = new IdentityHashMap<Object, Integer>();
	private int nextId;

	public RegistryNamespaced(int firstFreeId) {
		nextId = firstFreeId;
	}

	private static String full(String name) {
		return name.indexOf(':') < 0 ? "minecraft:" + name : name;
	}

	public void func_148756_a(int id, String name, Object object) {
		byName.put(full(name), object);
		names.put(object, full(name));
		byId.put(id, object);
		ids.put(object, id);
	}

	/** Adds under the next free id (the id FML would hand out). */
	public void addObject(String name, Object object) {
		func_148756_a(nextId++, name, object);
	}

	public Object func_82594_a(String name) { return byName.get(full(name)); }
	public String func_148750_c(Object object) { return names.get(object); }
	public int func_148757_b(Object object) { Integer id = ids.get(object); return id == null ? -1 : id; }
	public Object func_148754_a(int id) { return byId.get(id); }
	/**
	 * Goes in the order names were first added; Minecraft's registry iterates in id order.
	 */
	public Iterator iterator() { return new ArrayList<Object>(byName.values()).iterator(); }
}

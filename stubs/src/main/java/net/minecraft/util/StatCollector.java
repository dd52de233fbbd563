// Stand-in: Minecraft's translations. No language files are loaded here, so a key translates to itself.
package net.minecraft.util;

public class StatCollector {
	public static String func_74838_a(String key) {
		return key;
	}

}

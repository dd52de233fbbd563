// Stand-in: Minecraft's translated chat text. No language files are loaded here: it reads as its key and arguments.
package net.minecraft.util;

import java.util.Arrays;

public class ChatComponentTranslation implements IChatComponent {
	private final String key;
	private final Object[] formatArgs;

	public ChatComponentTranslation(String key, Object... args) {
		this.key = key;
		this.formatArgs = args;
	}

	public String func_150260_c() { return formatArgs.length == 0 ? key : key + " " + Arrays.toString(formatArgs); }
	public String toString() { return func_150260_c(); }
}

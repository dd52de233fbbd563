// Stand-in: Minecraft's plain chat text.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
	private final String text;

	public ChatComponentText(String text) {
		this.text = text;
	}

	public String func_150260_c() { return text; }
	/**
	 * Minecraft's also shows the siblings and style.
	 */
	public String toString() { return text; }
}

// Stand-in: Minecraft's SoundManager, plain (no sound system; SoundHandler keeps what is playing).
package net.minecraft.client.audio;

import net.minecraft.client.settings.GameSettings;

public class SoundManager {
	public final SoundHandler field_148622_c;

	public SoundManager(SoundHandler handler, GameSettings settings) {
		field_148622_c = handler;
	}
}

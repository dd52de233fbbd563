// Stand-in: Forge's event before the client plays a sound; a handler may replace the sound in result (null: silence).
package net.minecraftforge.client.event.sound;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.audio.SoundManager;

public class PlaySoundEvent17 extends Event {
	public final SoundManager manager;
	public final String name;
	public final ISound sound;
	public final SoundCategory category;
	public ISound result;

	public PlaySoundEvent17(SoundManager manager, ISound sound, SoundCategory category) {
		this.manager = manager;
		this.sound = sound;
		this.name = sound.func_147650_b().func_110623_a();
		this.category = category;
		this.result = sound;
	}
}

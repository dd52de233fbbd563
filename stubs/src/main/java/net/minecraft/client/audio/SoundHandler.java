// Stand-in: Minecraft's SoundHandler, plain (no audio): Forge's PlaySoundEvent17 is posted as Forge does,
// then the sound is printed as "[sound] NAME" and kept until stopped, which prints "[sound stop] NAME".
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.sound.PlaySoundEvent17;
import net.minecraftforge.common.MinecraftForge;

public class SoundHandler {
	private final SoundManager field_147694_f = new SoundManager(this, null);
	private final List<ISound> playing = new ArrayList<ISound>();

	public void func_147682_a(ISound sound) {
		// Every sound is posted as MASTER here, while Forge passes the sound's own category.
		PlaySoundEvent17 event = new PlaySoundEvent17(field_147694_f, sound, SoundCategory.MASTER);
		MinecraftForge.EVENT_BUS.post(event);
		sound = event.result;
		if (sound == null) return;
		print("[sound] ", sound);
		playing.add(sound);
	}

	public void func_147683_b(ISound sound) {
		if (playing.remove(sound)) print("[sound stop] ", sound);
	}

	private static void print(String what, ISound sound) {
		ResourceLocation location = sound.func_147650_b();
		System.out.println(what + location.func_110624_b() + ":" + location.func_110623_a());
	}
}

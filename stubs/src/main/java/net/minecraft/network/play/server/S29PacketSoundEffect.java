// Stand-in: Minecraft's sound packet (server to client).
package net.minecraft.network.play.server;

public class S29PacketSoundEffect {
	private final String field_149219_a;
	private final int field_149217_b;
	private final int field_149218_c;
	private final int field_149215_d;
	private final float field_149216_e;
	private final int field_149214_f;

	public S29PacketSoundEffect(String sound, double x, double y, double z, float volume, float pitch) {
		field_149219_a = sound;
		field_149217_b = (int) (x * 8.0D);
		field_149218_c = (int) (y * 8.0D);
		field_149215_d = (int) (z * 8.0D);
		field_149216_e = volume;
		// Unclamped here; Minecraft clamps this to 0..255, so pitch 5 gives 255 there and 315
		// here.
		field_149214_f = (int) (pitch * 63.0F);
	}

	public String func_149212_c() { return field_149219_a; }
	public double func_149207_d() { return field_149217_b / 8.0F; }
	public double func_149211_e() { return field_149218_c / 8.0F; }
	public double func_149210_f() { return field_149215_d / 8.0F; }
	public float func_149208_g() { return field_149216_e; }
	public float func_149209_h() { return field_149214_f / 63.0F; }
}

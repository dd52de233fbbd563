// Stand-in: Minecraft's player abilities (creative mode, flying).
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75102_a;
	public boolean field_75101_c;
	public boolean field_75098_d;
}

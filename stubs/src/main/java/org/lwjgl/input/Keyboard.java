// Stand-in: LWJGL key codes (no keyboard here; the console presses bindings by name).
package org.lwjgl.input;

public class Keyboard {
	public static final int KEY_W = 17, KEY_R = 19, KEY_I = 23, KEY_F = 33, KEY_J = 36, KEY_K = 37, KEY_L = 38, KEY_LSHIFT = 42,
			KEY_Z = 44, KEY_X = 45, KEY_C = 46, KEY_V = 47, KEY_B = 48, KEY_SPACE = 57;
}

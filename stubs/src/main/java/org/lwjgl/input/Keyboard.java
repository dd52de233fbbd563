// Stand-in: LWJGL key codes (no keyboard here; the console presses bindings by name).
package org.lwjgl.input;

public class Keyboard {
	public static final int KEY_NONE = 0, KEY_ESCAPE = 1, KEY_Q = 16, KEY_W = 17, KEY_E = 18, KEY_R = 19, KEY_T = 20,
			KEY_Y = 21, KEY_U = 22, KEY_I = 23, KEY_O = 24, KEY_P = 25, KEY_A = 30, KEY_S = 31, KEY_D = 32, KEY_F = 33,
			KEY_G = 34, KEY_H = 35, KEY_J = 36, KEY_K = 37, KEY_L = 38, KEY_LSHIFT = 42, KEY_Z = 44, KEY_X = 45,
			KEY_C = 46, KEY_V = 47, KEY_B = 48, KEY_N = 49, KEY_M = 50, KEY_SPACE = 57;
}

// Stand-in: LWJGL 2's GL11, plain (no display here, nothing is drawn).
package org.lwjgl.opengl;

/**
 * Every call here does nothing, unlike LWJGL, whose calls change OpenGL context state.
 */
public final class GL11 {
	public static final int GL_LIGHTING = 0x0B50;
	public static final int GL_BLEND = 0x0BE2;

	private GL11() {
	}

	public static void glPushMatrix() {
	}

	public static void glPopMatrix() {
	}

	public static void glTranslatef(float x, float y, float z) {
	}

	public static void glTranslated(double x, double y, double z) {
	}

	public static void glRotatef(float angle, float x, float y, float z) {
	}

	public static void glScalef(float x, float y, float z) {
	}

	public static void glScaled(double x, double y, double z) {
	}

	public static void glEnable(int cap) {
	}

	public static void glDisable(int cap) {
	}

	public static void glColor4d(double red, double green, double blue, double alpha) {
	}

	public static void glNormal3f(float x, float y, float z) {
	}
}

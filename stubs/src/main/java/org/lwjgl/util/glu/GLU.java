// Stand-in: LWJGL 2's GLU constants used with quadrics.
package org.lwjgl.util.glu;

public class GLU {
	public static final int GLU_OUTSIDE = 100020;
	public static final int GLU_INSIDE = 100021;
}

// Stand-in: LWJGL 2's GLU Quadric, plain: takes the draw settings and keeps none.
package org.lwjgl.util.glu;

public class Quadric {
	public void setOrientation(int orientation) {}

	public void setTextureFlag(boolean textureFlag) {}
}

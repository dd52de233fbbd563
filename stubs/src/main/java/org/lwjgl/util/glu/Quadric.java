// Stand-in: LWJGL 2's GLU Quadric, plain: keeps the draw settings.
package org.lwjgl.util.glu;

public class Quadric {
	protected int drawStyle = GLU.GLU_FILL;
	protected int orientation = GLU.GLU_OUTSIDE;
	protected boolean textureFlag;
	protected int normals = GLU.GLU_SMOOTH;

	public void setDrawStyle(int drawStyle) {
		this.drawStyle = drawStyle;
	}

	public void setNormals(int normals) {
		this.normals = normals;
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}

	public void setTextureFlag(boolean textureFlag) {
		this.textureFlag = textureFlag;
	}

	public int getDrawStyle() {
		return drawStyle;
	}

	public int getNormals() {
		return normals;
	}

	public int getOrientation() {
		return orientation;
	}

	public boolean getTextureFlag() {
		return textureFlag;
	}
}

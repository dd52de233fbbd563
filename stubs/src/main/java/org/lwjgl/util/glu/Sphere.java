// Stand-in: LWJGL 2's GLU Sphere, plain (nothing is drawn).
package org.lwjgl.util.glu;

public class Sphere extends Quadric {
	public void draw(float radius, int slices, int stacks) {
	}
}

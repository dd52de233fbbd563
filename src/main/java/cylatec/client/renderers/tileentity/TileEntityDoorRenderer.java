/*
 * Draws a closed door block as one double-sided textured quad whose plane and shape depend on
 * which neighbouring blocks are also doors. The vertical neighbour is checked first: a door below
 * gives faces 1 to 4, a door above gives faces 5 to 8. With neither, the block needs one door
 * along x and one along z for the flat faces 9 to 12. When no layout matches, nothing is drawn.
 * The icon comes from Main.door and depends on the door's type and powered state.
 */
package cylatec.client.renderers.tileentity;

import cylatec.Main;
import cylatec.blocks.Door;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class TileEntityDoorRenderer extends TileEntitySpecialRenderer {

	@Override
	public void func_147500_a(TileEntity tile, double xp, double yp, double zp, float partial) {
		// Only door tile entities are rendered here
		if (!(tile instanceof TileEntityDoor)) return;
		TileEntityDoor door = (TileEntityDoor) tile;
		// Don't render doors if open
		if (door.open) return;
		World world = door.func_145831_w();
		int x = door.field_145851_c;
		int y = door.field_145848_d;
		int z = door.field_145849_e;
		// The y checks below keep neighbour lookups inside heights 0 to 255. Because the chain is
		// else-if, a door below wins and the block above is never checked.
		byte face = 0;
		// Picks the quad to draw from the neighbouring door blocks
		// 0 = dont render

		if (y > 0 && world.func_147439_a(x, y - 1, z) instanceof Door) {
			// Side neighbours are tried in the order +x, -x, +z, -z, and the first match decides;
			// if none match, face stays 0 and the method returns before drawing.
			if (world.func_147439_a(x + 1, y, z) instanceof Door) {
				face = 1;
			} else if (world.func_147439_a(x - 1, y, z) instanceof Door) {
				face = 2;
			} else if (world.func_147439_a(x, y, z + 1) instanceof Door) {
				face = 3;
			} else if (world.func_147439_a(x, y, z - 1) instanceof Door) {
				face = 4;
			}
		} else if (y < 255 && world.func_147439_a(x, y + 1, z) instanceof Door) {
			if (world.func_147439_a(x + 1, y, z) instanceof Door) {
				face = 5;
			} else if (world.func_147439_a(x - 1, y, z) instanceof Door) {
				face = 6;
			} else if (world.func_147439_a(x, y, z + 1) instanceof Door) {
				face = 7;
			} else if (world.func_147439_a(x, y, z - 1) instanceof Door) {
				face = 8;
			}
		} else {
			// With no door above or below, both an x and a z neighbour are needed; for example,
			// doors at x+1 and z-1 give face 10.
			if (world.func_147439_a(x + 1, y, z) instanceof Door) {
				if (world.func_147439_a(x, y, z + 1) instanceof Door) {
					face = 9;
				} else if (world.func_147439_a(x, y, z - 1) instanceof Door) {
					face = 10;
				}
			} else if (world.func_147439_a(x - 1, y, z) instanceof Door) {
				if (world.func_147439_a(x, y, z + 1) instanceof Door) {
					face = 11;
				} else if (world.func_147439_a(x, y, z - 1) instanceof Door) {
					face = 12;
				}
			}
		}
		
		if (face == 0) return;
		
		GL11.glDisable(GL11.GL_LIGHTING);
		// Opaque white leaves the icon's texture untinted.
		GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
		GL11.glPushMatrix();
		// The vertex positions below run from 0 to 1 inside the block, offset by the position this
		// method was given.
		GL11.glTranslated(xp, yp, zp);
		func_147499_a(TextureMap.field_110575_b);
		IIcon icon;
		// Powered doors use the icon at index type + 13; unpowered doors use the icon at index
		// type.
		if (door.powered) icon = ((Door) Main.door).getIconRender(door.type + 13);
		else icon = ((Door) Main.door).getIconRender(door.type);

		float x1 = icon.func_94209_e();
		float x2 = icon.func_94212_f();
		// x3 is the middle of the icon's horizontal range: for bounds 0.25 and 0.5 it is 0.375. It
		// is paired with the one corner that sits halfway along a block edge.
		float x3 = x1 + (x2 - x1) / 2;

		float y1 = icon.func_94206_g();
		float y2 = icon.func_94210_h();

		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();

		// Faces 1 and 2 lie in the plane z = 0.5 and faces 3 and 4 in x = 0.5. Each is the block
		// square with the corner farthest from both neighbouring doors moved to the middle of its
		// edge. For face 1 (door below, door at +x) the top corner at x = 0 becomes (0.5, 1).
		if (face == 1) {
			t.func_78374_a(0.5D, 1, 0.5D, x3, y1);
			t.func_78374_a(0.0D, 0, 0.5D, x1, y2);
			t.func_78374_a(1, 0, 0.5D, x2, y2);
			t.func_78374_a(1.D, 1, 0.5D, x2, y1);

			// The same four corners in reverse order give the quad both windings, so it shows from
			// either side when back faces are culled.
			t.func_78374_a(1.D, 1, 0.5D, x2, y1);
			t.func_78374_a(1, 0, 0.5D, x2, y2);
			t.func_78374_a(0.0D, 0, 0.5D, x1, y2);
			t.func_78374_a(0.5D, 1, 0.5D, x3, y1);
		} else if (face == 2) {
			t.func_78374_a(0.5D, 1, 0.5D, x3, y1);
			t.func_78374_a(1, 0, 0.5D, x1, y2);
			t.func_78374_a(0.0D, 0, 0.5D, x2, y2);
			t.func_78374_a(0.0D, 1, 0.5D, x2, y1);

			t.func_78374_a(0.0D, 1, 0.5D, x2, y1);
			t.func_78374_a(0.0D, 0, 0.5D, x2, y2);
			t.func_78374_a(1, 0, 0.5D, x1, y2);
			t.func_78374_a(0.5D, 1, 0.5D, x3, y1);
		} else if (face == 3) {
			t.func_78374_a(0.5D, 1, 0.5D, x3, y1);
			t.func_78374_a(0.5D, 0, 0.0D, x1, y2);
			t.func_78374_a(0.5D, 0, 1.0D, x2, y2);
			t.func_78374_a(0.5D, 1, 1.0D, x2, y1);

			t.func_78374_a(0.5D, 1, 1.0D, x2, y1);
			t.func_78374_a(0.5D, 0, 1.0D, x2, y2);
			t.func_78374_a(0.5D, 0, 0.0D, x1, y2);
			t.func_78374_a(0.5D, 1, 0.5D, x3, y1);
		} else if (face == 4) {
			t.func_78374_a(0.5D, 1, 0.5D, x3, y1);
			t.func_78374_a(0.5D, 0, 1.0D, x1, y2);
			t.func_78374_a(0.5D, 0, 0.0D, x2, y2);
			t.func_78374_a(0.5D, 1, 0.0D, x2, y1);

			t.func_78374_a(0.5D, 1, 0.0D, x2, y1);
			t.func_78374_a(0.5D, 0, 0.0D, x2, y2);
			t.func_78374_a(0.5D, 0, 1.0D, x1, y2);
			t.func_78374_a(0.5D, 1, 0.5D, x3, y1);
		} else if (face == 5) {
			// Faces 5 to 8 mirror faces 1 to 4 vertically, with the moved corner at the middle of
			// the bottom edge because the neighbouring door is above.
			t.func_78374_a(0.5D, 0, 0.5D, x3, y1);
			t.func_78374_a(0.0D, 1, 0.5D, x1, y2);
			t.func_78374_a(1.D, 1, 0.5D, x2, y2);
			t.func_78374_a(1.D, 0, 0.5D, x2, y1);

			t.func_78374_a(1.D, 0, 0.5D, x2, y1);
			t.func_78374_a(1.D, 1, 0.5D, x2, y2);
			t.func_78374_a(0.0D, 1, 0.5D, x1, y2);
			t.func_78374_a(0.5D, 0, 0.5D, x3, y1);
		} else if (face == 6) {
			t.func_78374_a(0.5D, 0, 0.5D, x3, y1);
			t.func_78374_a(1, 1, 0.5D, x1, y2);
			t.func_78374_a(0.0D, 1, 0.5D, x2, y2);
			t.func_78374_a(0.0D, 0, 0.5D, x2, y1);

			t.func_78374_a(0.0D, 0, 0.5D, x2, y1);
			t.func_78374_a(0.0D, 1, 0.5D, x2, y2);
			t.func_78374_a(1, 1, 0.5D, x1, y2);
			t.func_78374_a(0.5D, 0, 0.5D, x3, y1);
		} else if (face == 7) {
			t.func_78374_a(0.5D, 0, 0.5D, x3, y1);
			t.func_78374_a(0.5D, 1, 0.0D, x1, y2);
			t.func_78374_a(0.5D, 1, 1.0D, x2, y2);
			t.func_78374_a(0.5D, 0, 1.0D, x2, y1);

			t.func_78374_a(0.5D, 0, 1.0D, x2, y1);
			t.func_78374_a(0.5D, 1, 1.0D, x2, y2);
			t.func_78374_a(0.5D, 1, 0.0D, x1, y2);
			t.func_78374_a(0.5D, 0, 0.5D, x3, y1);
		} else if (face == 8) {
			t.func_78374_a(0.5D, 0, 0.5D, x3, y1);
			t.func_78374_a(0.5D, 1, 1.0D, x1, y2);
			t.func_78374_a(0.5D, 1, 0.0D, x2, y2);
			t.func_78374_a(0.5D, 0, 0.0D, x2, y1);

			t.func_78374_a(0.5D, 0, 0.0D, x2, y1);
			t.func_78374_a(0.5D, 1, 0.0D, x2, y2);
			t.func_78374_a(0.5D, 1, 1.0D, x1, y2);
			t.func_78374_a(0.5D, 0, 0.5D, x3, y1);
		} else if (face == 9) {
			// Faces 9 to 12 are flat quads at height 0.5. The corner away from both the x and z
			// neighbours moves to the middle of the z = 0 or z = 1 edge.
			t.func_78374_a(0.5D, 0.5D, 0.0D, x3, y1);
			t.func_78374_a(0.0D, 0.5D, 1.0D, x1, y2);
			t.func_78374_a(1.D, 0.5D, 1.0D, x2, y2);
			t.func_78374_a(1.D, 0.5D, 0, x2, y1);

			t.func_78374_a(1.D, 0.5D, 0, x2, y1);
			t.func_78374_a(1.D, 0.5D, 1.0D, x2, y2);
			t.func_78374_a(0.0D, 0.5D, 1.0D, x1, y2);
			t.func_78374_a(0.5D, 0.5D, 0.0D, x3, y1);
		} else if (face == 10) {
			t.func_78374_a(0.5D, 0.5D, 1.0D, x3, y1);
			t.func_78374_a(0.0D, 0.5D, 0, x1, y2);
			t.func_78374_a(1.D, 0.5D, 0, x2, y2);
			t.func_78374_a(1.D, 0.5D, 1.0D, x2, y1);

			t.func_78374_a(1.D, 0.5D, 1.0D, x2, y1);
			t.func_78374_a(1.D, 0.5D, 0, x2, y2);
			t.func_78374_a(0.0D, 0.5D, 0, x1, y2);
			t.func_78374_a(0.5D, 0.5D, 1.0D, x3, y1);
		} else if (face == 11) {
			t.func_78374_a(0.5D, 0.5D, 0.0D, x3, y1);
			t.func_78374_a(1, 0.5D, 1.0D, x1, y2);
			t.func_78374_a(0.0D, 0.5D, 1.0D, x2, y2);
			t.func_78374_a(0.0D, 0.5D, 0, x2, y1);

			t.func_78374_a(0.0D, 0.5D, 0, x2, y1);
			t.func_78374_a(0.0D, 0.5D, 1.0D, x2, y2);
			t.func_78374_a(1, 0.5D, 1.0D, x1, y2);
			t.func_78374_a(0.5D, 0.5D, 0.0D, x3, y1);
		} else if (face == 12) {
			t.func_78374_a(0.5D, 0.5D, 1.0D, x3, y1);
			t.func_78374_a(1, 0.5D, 0, x1, y2);
			t.func_78374_a(0.0D, 0.5D, 0, x2, y2);
			t.func_78374_a(0.0D, 0.5D, 1.0D, x2, y1);

			t.func_78374_a(0.0D, 0.5D, 1.0D, x2, y1);
			t.func_78374_a(0.0D, 0.5D, 0, x2, y2);
			t.func_78374_a(1, 0.5D, 0, x1, y2);
			t.func_78374_a(0.5D, 0.5D, 1.0D, x3, y1);
		}

		t.func_78381_a();

		GL11.glPopMatrix();
		// This restores the lighting state disabled above.
		GL11.glEnable(GL11.GL_LIGHTING);
	}
}

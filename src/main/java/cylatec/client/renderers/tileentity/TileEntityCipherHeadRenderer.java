/*
 * Draws the block stored in an invisible-platform tile entity, using Main.xray when none is
 * stored. It draws only while the player's armour stack from func_82169_q(3) is Metroid armour
 * with the "xray" upgrade and visormode equals 3. Drawing is centred on the block with lighting
 * off and blending on, and both are reversed after the matrix is popped. Anvils and dragon eggs
 * take their own path because their block calls emit vertices at world coordinates.
 */
package cylatec.client.renderers.tileentity;

import cylatec.Main;
import cylatec.MetroidClientEventHandler;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.tileentity.TileEntityInvisiblePlatform;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAnvil;
import net.minecraft.block.BlockDragonEgg;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class TileEntityCipherHeadRenderer extends TileEntitySpecialRenderer {
	/**
	 * One block renderer belongs to this renderer instance and is reused for every tile it draws.
	 */
	private final RenderBlocks field_147920_a = new RenderBlocks();

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partial) {
		if (tile instanceof TileEntityInvisiblePlatform) {
			ItemStack stack = Minecraft.func_71410_x().field_71439_g.func_82169_q(3);
			if (MetroidArmorHelper.isMetroidArmor(stack)
					&& ((IMetroidArmor) stack.func_77973_b()).hasUpgrade(stack, "xray") && MetroidClientEventHandler.visormode == 3) {
				TileEntityInvisiblePlatform xray = (TileEntityInvisiblePlatform) tile;
				Block block = xray.getBlock();
				if (block == null) block = Main.xray;

				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glEnable(GL11.GL_BLEND);

				GL11.glPushMatrix();

				World world = xray.func_145831_w();
				int blockX = MathHelper.func_76128_c(xray.field_145851_c);
				int blockY = MathHelper.func_76128_c(xray.field_145848_d);
				int blockZ = MathHelper.func_76128_c(xray.field_145849_e);
				// Moves the origin to the block centre, and every branch below draws relative to
				// it.
				GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);

				int meta = xray.func_145831_w().func_72805_g(xray.field_145851_c, xray.field_145848_d, xray.field_145849_e);

				func_147499_a(TextureMap.field_110575_b);
				if (block instanceof BlockAnvil) {
					field_147920_a.field_147845_a = world;
					Tessellator tessellator = Tessellator.field_78398_a;
					tessellator.func_78382_b();
					// Cancels the world position on top of the centring translation. For a tile at
					// (10, 64, -3) the offset is (-10.5, -64.5, 2.5), so a vertex at world x 10
					// lands at -0.5, half a block from the centre.
					tessellator.func_78373_b(-blockX - 0.5F, -blockY - 0.5F, -blockZ - 0.5F);
					field_147920_a.func_147780_a((BlockAnvil) block, blockX, blockY, blockZ, meta);
					// Clears the offset so later users of the shared tessellator are not shifted.
					tessellator.func_78373_b(0.0D, 0.0D, 0.0D);
					tessellator.func_78381_a();
				} else if (block instanceof BlockDragonEgg) {
					field_147920_a.field_147845_a = world;
					Tessellator tessellator = Tessellator.field_78398_a;
					tessellator.func_78382_b();
					tessellator.func_78373_b(-blockX - 0.5F, -blockY - 0.5F, -blockZ - 0.5F);
					field_147920_a.func_147802_a((BlockDragonEgg) block, blockX, blockY, blockZ);
					tessellator.func_78373_b(0.0D, 0.0D, 0.0D);
					tessellator.func_78381_a();
				} else {
					// Any other block is drawn through these two calls with no world offset,
					// around the centred origin.
					field_147920_a.func_147775_a(block);
					field_147920_a.func_147749_a(block, world, blockX, blockY, blockZ, meta);
				}
				
				GL11.glPopMatrix();

				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_LIGHTING);

			}
		}
	}
}

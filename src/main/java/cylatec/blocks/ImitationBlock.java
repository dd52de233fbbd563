package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.tileentity.TileEntityHiddenPassage;
import cylatec.tileentity.TileEntityInvisiblePlatform;
import cylatec.tileentity.TileEntityXRay;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Imitates another block: the invisible platform (Main.xray) is drawn only under the x-ray visor,
 * the hidden passage (Main.nonxray) is drawn except under it and can be walked through.
 */
public class ImitationBlock extends BlockContainer {

	/**
	 * true for the hidden passage, false for the invisible platform; fixed at construction.
	 */
	private final boolean passage;

	public ImitationBlock(boolean passage) {
		super(Material.field_151576_e);
		this.passage = passage;
		this.func_149647_a(Main.MetroidCubedImitation);
	}

	// Right-clicking with a block in hand makes this block imitate it.
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_70694_bm();
		TileEntity tile = world.func_147438_o(x, y, z);
		// Returns false, changing nothing, unless a block item is held and the tile entity is a
		// TileEntityXRay.
		if (stack == null || !(stack.func_77973_b() instanceof ItemBlock) || !(tile instanceof TileEntityXRay)) return false;
		TileEntityXRay xray = (TileEntityXRay) tile;
		xray.setBlock(Block.func_149634_a(stack.func_77973_b()));
		// The held stack's damage value becomes the imitated block's metadata.
		xray.setMeta(stack.func_77960_j());
		return true;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// A null collision box lets entities pass through the hidden passage; the platform keeps
		// the normal box.
		return passage ? null : super.func_149668_a(world, x, y, z);
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	// Only the tile entity renderers draw it.
	@Override
	@SideOnly(Side.CLIENT)
	public int func_149645_b() {
		return -1;
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a(passage ? "mc3:nonxray" : "mc3:xray");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return passage ? new TileEntityHiddenPassage() : new TileEntityInvisiblePlatform();
	}

}

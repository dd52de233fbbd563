// Stand-in: Minecraft's Block (with Forge's additions): properties, the hooks the world calls, the registry.
package net.minecraft.block;

import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Block {
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced(200);

	public static class SoundType {
		public final String field_150501_a;
		public final float field_150499_b;
		public final float field_150500_c;

		public SoundType(String name, float volume, float pitch) {
			field_150501_a = name;
			field_150499_b = volume;
			field_150500_c = pitch;
		}

		public String func_150495_a() { return "dig." + field_150501_a; }
		public String func_150496_b() { return func_150495_a(); }
	}

	public static final SoundType field_149769_e = new SoundType("stone", 1.0F, 1.0F);
	public static final SoundType field_149778_k = new SoundType("stone", 1.0F, 1.0F);

	protected IIcon field_149761_L;
	protected String field_149768_d;
	protected final Material field_149764_J;
	protected float field_149782_v;
	protected float field_149781_w;
	protected boolean field_149758_A;
	public SoundType field_149762_H = field_149769_e;
	protected double field_149759_B, field_149760_C, field_149754_D, field_149755_E, field_149756_F, field_149757_G;
	private String unlocalizedName;

	protected Block(Material material) {
		field_149764_J = material;
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	}

	public static int func_149682_b(Block block) { return field_149771_c.func_148757_b(block); }
	public static Block func_149729_e(int id) { return (Block) field_149771_c.func_148754_a(id); }
	/**
	 * Looks the name up only; Minecraft's also accepts a number string as a block id.
	 */
	public static Block func_149684_b(String name) { return (Block) field_149771_c.func_82594_a(name); }
	public static Block func_149634_a(Item item) { return item instanceof net.minecraft.item.ItemBlock ? ((net.minecraft.item.ItemBlock) item).field_150939_a : null; }

	public Block func_149711_c(float hardness) {
		field_149782_v = hardness;
		if (field_149781_w < hardness * 5.0F) field_149781_w = hardness * 5.0F;
		return this;
	}

	public Block func_149752_b(float resistance) { field_149781_w = resistance * 3.0F; return this; }
	public Block func_149722_s() { func_149711_c(-1.0F); return this; }
	/**
	 * The tab is ignored in this stub; Minecraft's stores it as the block's creative tab.
	 */
	public Block func_149647_a(CreativeTabs tab) { return this; }
	public Block func_149672_a(SoundType sound) { field_149762_H = sound; return this; }
	public Block func_149663_c(String name) { unlocalizedName = name; return this; }
	public String func_149739_a() { return "tile." + unlocalizedName; }
	public Block func_149658_d(String textureName) { field_149768_d = textureName; return this; }
	public Material func_149688_o() { return field_149764_J; }

	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		field_149759_B = minX;
		field_149760_C = minY;
		field_149754_D = minZ;
		field_149755_E = maxX;
		field_149756_F = maxY;
		field_149757_G = maxZ;
	}

	public final double func_149704_x() { return field_149759_B; }
	public final double func_149665_z() { return field_149760_C; }
	public final double func_149706_B() { return field_149754_D; }
	public final double func_149753_y() { return field_149755_E; }
	public final double func_149669_A() { return field_149756_F; }
	public final double func_149693_C() { return field_149757_G; }

	public float func_149712_f(World world, int x, int y, int z) { return field_149782_v; }
	public float func_149638_a(Entity exploder) { return field_149781_w / 5.0F; }

	/** The box entities collide with; none for materials that do not block movement. */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// Minecraft's base Block returns this box for every material and leaves a null box to
		// subclasses such as liquids; this stub decides by material.
		if (!field_149764_J.func_76230_c()) return null;
		return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity) {}
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) { return meta; }
	public void func_149726_b(World world, int x, int y, int z) {}
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {}
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		if (hasTileEntity(meta)) world.func_147475_p(x, y, z);
	}
	public int func_149745_a(Random random) { return 1; }
	public int func_149692_a(int meta) { return 0; }
	public int func_149645_b() { return 0; }
	public boolean func_149662_c() { return true; }
	public boolean func_149686_d() { return true; }
	public boolean func_149744_f() { return false; }
	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) { return 0; }

	public void func_149651_a(IIconRegister register) {
		field_149761_L = register.func_94245_a(field_149768_d == null ? "MISSING_ICON_BLOCK_" + func_149682_b(this) + "_" + unlocalizedName : field_149768_d);
	}

	public IIcon func_149691_a(int side, int meta) { return field_149761_L; }
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) { return func_149691_a(side, world.func_72805_g(x, y, z)); }

	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}

	// Forge additions
	/** As Forge's: only a block marked a container (isBlockContainer) has a tile entity. */
	public boolean hasTileEntity(int metadata) { return field_149758_A; }

	public TileEntity createTileEntity(World world, int metadata) {
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, metadata) : null;
	}

	/**
	 * Ignored in this stub; Forge records the tool class and level for each metadata.
	 */
	public void setHarvestLevel(String toolClass, int level) {}

	/**
	 * Always false here; Forge's returns true for the emerald, gold, diamond and iron blocks.
	 */
	public boolean isBeaconBase(IBlockAccess world, int x, int y, int z, int beaconX, int beaconY, int beaconZ) { return false; }
	/**
	 * Forge's first special-cases slabs, stairs and several other vanilla blocks before falling
	 * back to a normal-cube test like this one.
	 */
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) { return field_149764_J.func_76220_a() && func_149686_d() && !func_149744_f(); }
	public boolean isAir(IBlockAccess world, int x, int y, int z) { return field_149764_J == Material.field_151579_a; }

	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
		Item item = Item.func_150898_a(this);
		return item == null ? null : new ItemStack(item, 1, func_149692_a(world.func_72805_g(x, y, z)));
	}
}

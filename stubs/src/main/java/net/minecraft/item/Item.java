// Stand-in: Minecraft's Item (with Forge's additions): properties, the hooks the game calls, the registry.
package net.minecraft.item;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Item {
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced(4096);

	protected int field_77777_bU = 64;
	private int maxDamage;
	protected IIcon field_77791_bV;
	protected String field_111218_cA;
	private CreativeTabs tabToDisplayOn;
	private Item containerItem;
	private String unlocalizedName;

	public Item() {
	}

	public static int func_150891_b(Item item) { return item == null ? 0 : field_150901_e.func_148757_b(item); }
	public static Item func_150899_d(int id) { return (Item) field_150901_e.func_148754_a(id); }
	public static Item func_150898_a(Block block) { return func_150899_d(Block.func_149682_b(block)); }

	/** Registers the vanilla items: one ItemBlock per vanilla block, and the bucket. */
	public static void func_150900_l() {
		Block air = net.minecraft.init.Blocks.field_150350_a;
		// Unlike Minecraft, which registers its full item set with special item classes for some
		// blocks, this gives each block a plain item block and adds only the bucket.
		for (Object block : Block.field_149771_c) {
			int id = Block.func_149682_b((Block) block);
			if (id > 0 && func_150899_d(id) == null) field_150901_e.func_148756_a(id, Block.field_149771_c.func_148750_c(block), new ItemBlock((Block) block));
		}
		// Minecraft's empty bucket stacks to 16; this one keeps the stack size of 1 set by its
		// constructor.
		field_150901_e.func_148756_a(325, "bucket", new ItemBucket(air).func_77655_b("bucket"));
	}

	public int func_77639_j() { return field_77777_bU; }
	public Item func_77656_e(int damage) { maxDamage = damage; return this; }
	public int func_77647_b(int damage) { return 0; }
	public Item func_77655_b(String name) { unlocalizedName = name; return this; }
	public String func_77658_a() { return "item." + unlocalizedName; }
	public String func_77667_c(ItemStack stack) { return "item." + unlocalizedName; }
	public Item func_111206_d(String name) { field_111218_cA = name; return this; }
	public Item func_77637_a(CreativeTabs tab) { tabToDisplayOn = tab; return this; }
	public Item func_77642_a(Item item) { containerItem = item; return this; }

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) { return false; }
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {}
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) { return stack; }
	public int func_77626_a(ItemStack stack) { return 0; }
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.none; }
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {}

	public void func_94581_a(IIconRegister register) {
		field_77791_bV = register.func_94245_a(field_111218_cA == null ? "MISSING_ICON_ITEM_" + func_150891_b(this) + "_" + unlocalizedName : field_111218_cA);
	}

	public IIcon func_77617_a(int damage) { return field_77791_bV; }
	public IIcon func_77650_f(ItemStack stack) { return func_77617_a(stack.func_77960_j()); }

	/** The block face the player looks at within reach (5 blocks from the eyes), or null. */
	protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean useLiquids) {
		// Reach here is always 5 blocks, where Forge uses a server player's block reach distance.
		Vec3 eyes = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		float yaw = player.field_70177_z * (float) Math.PI / 180.0F, pitch = player.field_70125_A * (float) Math.PI / 180.0F;
		float cosPitch = MathHelper.func_76134_b(pitch);
		Vec3 end = eyes.func_72441_c(-MathHelper.func_76126_a(yaw) * cosPitch * 5.0D, -MathHelper.func_76126_a(pitch) * 5.0D, MathHelper.func_76134_b(yaw) * cosPitch * 5.0D);
		return world.func_147447_a(eyes, end, useLiquids, !useLiquids, false);
	}

	// Forge additions
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) { return null; }
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) { return null; }
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {}
}

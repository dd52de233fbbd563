// Stand-in: Minecraft's player (with Forge's eyeHeight). posY is the feet on both sides here, so the eyes are
// posY + eyeHeight (1.62). While the effective side is CLIENT, getHeldItem answers the client's copy of the held
// stack, which the start copies from the server's at each client tick and before each key action, as the
// server's slot updates do in a real client.
package net.minecraft.entity.player;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import java.util.List;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public float eyeHeight;
	private ItemStack field_71074_e;
	private int field_71072_f;
	private ItemStack clientHeldItem;
	private final String username;

	public EntityPlayer(World world, String name) {
		super(world);
		username = name;
		eyeHeight = getDefaultEyeHeight();
		func_70105_a(0.6F, 1.8F);
	}

	public float getDefaultEyeHeight() { return 1.62F; }
	public float func_70047_e() { return eyeHeight; }
	public String func_70005_c_() { return username; }

	public ItemStack func_70694_bm() {
		return FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT ? clientHeldItem : field_71071_by.func_70448_g();
	}

	/** The start calls this where a real client would receive the server's slot update. */
	public void syncClientHeldItem() {
		clientHeldItem = ItemStack.func_77944_b(field_71071_by.func_70448_g());
	}

	public ItemStack[] func_70035_c() { return field_71071_by.field_70460_b; }
	public ItemStack func_82169_q(int slot) { return field_71071_by.func_70440_f(slot); }

	/** As in 1.7.10, the slot is the armor index, 0 (boots) to 3 (helmet), not the equipment slot. */
	public void func_70062_b(int slot, ItemStack stack) { field_71071_by.field_70460_b[slot] = stack; }

	public void func_70071_h_() {
		if (field_71074_e != null) {
			if (field_71074_e != field_71071_by.func_70448_g()) func_71041_bz();
			else if (--field_71072_f == 0) {
				ItemStack result = field_71074_e.func_77973_b().func_77654_b(field_71074_e, field_70170_p, this);
				field_71071_by.field_70462_a[field_71071_by.field_70461_c] = result == null || result.field_77994_a <= 0 ? null : result;
				func_71041_bz();
			}
		}
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	public void func_70636_d() {
		field_71071_by.func_70429_k();
		super.func_70636_d();
		List list = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(1.0D, 0.5D, 1.0D));
		for (Object o : list) if (!((Entity) o).field_70128_L) ((Entity) o).func_70100_b_(this);
	}

	/** A dead player stays in the world (the death screen); respawning is not played here. */
	protected void func_70609_aI() {}

	protected void func_70069_a(float distance) {
		if (!field_71075_bZ.field_75101_c) super.func_70069_a(distance);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		// Damage is not scaled by difficulty here, unlike Minecraft's player.
		if (field_71075_bZ.field_75102_a && source != DamageSource.field_76380_i) return false;
		return super.func_70097_a(source, amount);
	}

	public Vec3 func_70666_h(float partial) {
		Vec3 v = super.func_70666_h(partial);
		return v.func_72441_c(0.0D, func_70047_e(), 0.0D);
	}

	public void func_71008_a(ItemStack stack, int duration) {
		if (stack != field_71074_e) {
			field_71074_e = stack;
			field_71072_f = duration;
		}
	}

	public boolean func_71039_bw() { return field_71074_e != null; }
	public int func_71057_bx() { return func_71039_bw() ? field_71074_e.func_77988_m() - field_71072_f : 0; }

	public void func_71034_by() {
		if (field_71074_e != null) field_71074_e.func_77974_b(field_70170_p, this, field_71072_f);
		func_71041_bz();
	}

	public void func_71041_bz() {
		field_71074_e = null;
		field_71072_f = 0;
	}

	public void func_146105_b(IChatComponent message) { func_145747_a(message); }
	public void func_145747_a(IChatComponent message) { System.out.println("[chat] " + message.func_150260_c()); }
	/**
	 * Always true here; Minecraft's server player checks the operator level.
	 */
	public boolean func_70003_b(int level, String command) { return true; }
	public ChunkCoordinates func_82114_b() { return new ChunkCoordinates(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u + 0.5D), MathHelper.func_76128_c(field_70161_v)); }

	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
	}

	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		field_71071_by.field_70461_c = tag.func_74762_e("SelectedItemSlot");
	}
}

// Stand-in: Minecraft's living entity (with Forge's hooks): health and the damage rules, potion effects,
// gravity and friction, jumping, falling, air under water, death, look vectors and ray traces.
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public abstract class EntityLivingBase extends Entity {
	public int field_70737_aN;
	public int field_70738_aO;
	public int field_70725_aQ;
	public int field_70771_an = 20;
	protected float field_110153_bc;
	protected boolean field_70703_bu;
	public float field_70702_br;
	public float field_70701_bs;
	protected final HashMap<Integer, PotionEffect> field_70713_bf = new HashMap<Integer, PotionEffect>();
	/**
	 * A plain field here; Minecraft takes maximum health from the max-health attribute.
	 */
	protected float maxHealth = 20.0F;
	private float health;

	public EntityLivingBase(World world) {
		super(world);
		health = func_110138_aP();
	}

	protected void func_70088_a() {}

	public float func_110143_aJ() { return health; }
	public float func_110138_aP() { return maxHealth; }
	public void func_70606_j(float value) { health = MathHelper.func_76131_a(value, 0.0F, func_110138_aP()); }

	public void func_70691_i(float amount) {
		if (health > 0.0F) func_70606_j(health + amount);
	}

	public float func_70047_e() { return field_70131_O * 0.85F; }
	public boolean func_70067_L() { return !field_70128_L; }
	public boolean func_70089_S() { return !field_70128_L && health > 0.0F; }
	public boolean func_70631_g_() { return false; }
	public boolean func_70648_aU() { return false; }

	public abstract ItemStack func_70694_bm();
	public abstract void func_70062_b(int slot, ItemStack stack);
	public abstract ItemStack[] func_70035_c();

	public void func_70071_h_() {
		if (ForgeHooks.onLivingUpdate(this)) return;
		super.func_70071_h_();
		func_70636_d();
	}

	public void func_70030_z() {
		super.func_70030_z();
		if (func_70089_S() && func_70055_a(Material.field_151586_h)) {
			if (!func_70648_aU() && !func_82165_m(Potion.field_76427_o.field_76415_H)) {
				func_70050_g(func_70086_ai() - 1);
				if (func_70086_ai() == -20) {
					func_70050_g(0);
					func_70097_a(DamageSource.field_76369_e, 2.0F);
				}
			}
			func_70066_B();
		} else {
			func_70050_g(300);
		}
		// There is no suffocation damage inside opaque blocks, unlike Minecraft.
		if (field_70737_aN > 0) --field_70737_aN;
		if (field_70172_ad > 0) --field_70172_ad;
		if (health <= 0.0F) func_70609_aI();
		func_70679_bo();
	}

	protected void func_70609_aI() {
		// Minecraft also drops experience and spawns death particles at this point.
		if (++field_70725_aQ == 20) func_70106_y();
	}

	public void func_70636_d() {
		// No ten-tick jump cooldown or upward swimming here, unlike Minecraft.
		if (field_70703_bu && field_70122_E) func_70664_aZ();
		field_70702_br *= 0.98F;
		field_70701_bs *= 0.98F;
		func_70612_e(field_70702_br, field_70701_bs);
	}

	/** Moves by the motion, then gravity and drag: in water 0.8 and 0.02, in air 0.91 (0.546 on the ground) and 0.08. */
	public void func_70612_e(float strafe, float forward) {
		if (func_70090_H()) {
			func_70091_d(field_70159_w, field_70181_x, field_70179_y);
			field_70159_w *= 0.8D;
			field_70181_x *= 0.8D;
			field_70179_y *= 0.8D;
			field_70181_x -= 0.02D;
		} else {
			// Strafe and forward are ignored and ground friction is fixed; Minecraft turns them
			// into motion and uses the block's slipperiness.
			float friction = field_70122_E ? 0.546F : 0.91F;
			func_70091_d(field_70159_w, field_70181_x, field_70179_y);
			field_70181_x -= 0.08D;
			field_70181_x *= 0.98D;
			field_70159_w *= friction;
			field_70179_y *= friction;
		}
	}

	protected void func_70664_aZ() {
		// Minecraft adds the jump-boost effect here; this stub does not.
		field_70181_x = 0.42D;
		if (func_70051_ag()) {
			float yaw = field_70177_z * (float) Math.PI / 180.0F;
			field_70159_w -= MathHelper.func_76126_a(yaw) * 0.2F;
			field_70179_y += MathHelper.func_76134_b(yaw) * 0.2F;
		}
		field_70160_al = true;
		ForgeHooks.onLivingJump(this);
	}

	public void func_70637_d(boolean jumping) { field_70703_bu = jumping; }

	protected void func_70069_a(float distance) {
		distance = ForgeHooks.onLivingFall(this, distance);
		if (distance <= 0) return;
		int damage = MathHelper.func_76123_f(distance - 3.0F);
		if (damage > 0) func_70097_a(DamageSource.field_76379_h, damage);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		if (!ForgeHooks.onLivingAttack(this, source, amount)) return false;
		if (field_70170_p.field_72995_K || health <= 0.0F) return false;
		if (source.func_76347_k() && func_70644_a(Potion.field_76426_n)) return false;
		if (field_70172_ad > field_70771_an / 2.0F) {
			if (amount <= field_110153_bc) return false;
			func_70665_d(source, amount - field_110153_bc);
			field_110153_bc = amount;
		} else {
			field_110153_bc = amount;
			field_70172_ad = field_70771_an;
			func_70665_d(source, amount);
			// No knockback or hurt sound follows, unlike Minecraft.
			field_70737_aN = field_70738_aO = 10;
		}
		if (health <= 0.0F) func_70645_a(source);
		return true;
	}

	protected void func_70665_d(DamageSource source, float amount) {
		amount = ForgeHooks.onLivingHurt(this, source, amount);
		if (amount <= 0) return;
		amount = func_70655_b(source, amount);
		amount = func_70672_c(source, amount);
		// Absorption hearts are not used up first, unlike Minecraft.
		if (amount != 0.0F) {
			func_70606_j(health - amount);
			System.out.println("[damage] " + func_70005_c_() + " #" + func_145782_y() + " " + amount + " " + source.field_76373_n + " health " + health);
		}
	}

	public int func_70658_aO() {
		int armor = 0;
		for (ItemStack stack : func_70035_c())
			if (stack != null && stack.func_77973_b() instanceof ItemArmor) armor += ((ItemArmor) stack.func_77973_b()).field_77879_b;
		return armor;
	}

	protected float func_70655_b(DamageSource source, float amount) {
		// Armor loses no durability here, unlike Minecraft.
		return source.func_76363_c() ? amount : amount * (25 - func_70658_aO()) / 25.0F;
	}

	protected float func_70672_c(DamageSource source, float amount) {
		if (source.func_151517_h()) return amount;
		// Protection enchantments are not applied here, unlike Minecraft.
		if (func_70644_a(Potion.field_76429_m) && source != DamageSource.field_76380_i) amount = amount * (25 - (func_70660_b(Potion.field_76429_m).func_76458_c() + 1) * 5) / 25.0F;
		return amount <= 0.0F ? 0.0F : amount;
	}

	public void func_70645_a(DamageSource source) {
		if (ForgeHooks.onLivingDeath(this, source)) return;
		// Minecraft also drops loot and credits the killer; this only prints.
		System.out.println("[death] " + func_70005_c_() + " #" + func_145782_y() + " by " + source.field_76373_n);
	}

	public boolean func_70644_a(Potion potion) { return field_70713_bf.containsKey(potion.field_76415_H); }
	public boolean func_82165_m(int id) { return field_70713_bf.containsKey(id); }
	public PotionEffect func_70660_b(Potion potion) { return field_70713_bf.get(potion.field_76415_H); }
	public Collection func_70651_bq() { return field_70713_bf.values(); }

	public void func_70690_d(PotionEffect effect) {
		PotionEffect active = field_70713_bf.get(effect.func_76456_a());
		if (active != null) active.func_76452_a(effect);
		else field_70713_bf.put(effect.func_76456_a(), effect);
	}

	public void func_82170_o(int id) { field_70713_bf.remove(id); }

	protected void func_70679_bo() {
		for (Iterator<PotionEffect> it = field_70713_bf.values().iterator(); it.hasNext();)
			if (!it.next().func_76455_a(this)) it.remove();
	}

	public boolean func_70685_l(Entity other) {
		return field_70170_p.func_72933_a(Vec3.func_72443_a(field_70165_t, field_70163_u + func_70047_e(), field_70161_v), Vec3.func_72443_a(other.field_70165_t, other.field_70163_u + other.func_70047_e(), other.field_70161_v)) == null;
	}

	public Vec3 func_70666_h(float partial) {
		return Vec3.func_72443_a(field_70169_q + (field_70165_t - field_70169_q) * partial, field_70167_r + (field_70163_u - field_70167_r) * partial, field_70166_s + (field_70161_v - field_70166_s) * partial);
	}

	public Vec3 func_70676_i(float partial) {
		// Ignores the partial tick; Minecraft interpolates yaw and pitch below 1.
		return func_70040_Z();
	}

	public MovingObjectPosition func_70614_a(double distance, float partial) {
		Vec3 from = func_70666_h(partial);
		Vec3 look = func_70676_i(partial);
		return field_70170_p.func_147447_a(from, from.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance), false, false, true);
	}

	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74776_a("HealF", health);
	}

	public void func_70037_a(NBTTagCompound tag) {
		if (tag.func_74764_b("HealF")) health = tag.func_74760_g("HealF");
	}
}

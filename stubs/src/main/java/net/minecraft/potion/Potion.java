// Stand-in: Minecraft's potion types, in the vanilla 32-long array.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class Potion {
	public static final Potion[] field_76425_a = new Potion[32];
	public static final Potion field_76421_d = new Potion(2, true, 5926017).func_76390_b("potion.moveSlowdown");
	public static final Potion field_76431_k = new Potion(9, true, 5578058).func_76390_b("potion.confusion");
	public static final Potion field_76429_m = new Potion(11, false, 10044730).func_76390_b("potion.resistance");
	public static final Potion field_76426_n = new Potion(12, false, 14981690).func_76390_b("potion.fireResistance");
	public static final Potion field_76427_o = new Potion(13, false, 3035801).func_76390_b("potion.waterBreathing");
	public static final Potion field_76441_p = new Potion(14, false, 8356754).func_76390_b("potion.invisibility");

	public final int field_76415_H;
	private String name = "";

	/**
	 * Ignores the bad-effect flag and colour, which Minecraft's constructor stores.
	 */
	protected Potion(int id, boolean isBad, int color) {
		if (field_76425_a[id] != null) throw new IllegalArgumentException("Duplicate potion id! " + field_76425_a[id].getClass() + " and " + getClass() + " Potion ID:" + id);
		field_76415_H = id;
		field_76425_a[id] = this;
	}

	public int func_76396_c() { return field_76415_H; }
	public Potion func_76390_b(String name) { this.name = name; return this; }
	public String func_76393_a() { return name; }
	/**
	 * Always false here; Minecraft's depends on the potion id and is true every tick for hunger.
	 */
	public boolean func_76397_a(int duration, int amplifier) { return false; }
	public void func_76394_a(EntityLivingBase entity, int amplifier) {}
}

// Stand-in: Minecraft's active potion effect: id, ticks left, amplifier.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
	private final int potionID;
	private int duration;
	private int amplifier;
	private boolean isAmbient;

	public PotionEffect(int id, int duration) { this(id, duration, 0); }
	public PotionEffect(int id, int duration, int amplifier) { this(id, duration, amplifier, false); }

	public PotionEffect(int id, int duration, int amplifier, boolean ambient) {
		potionID = id;
		this.duration = duration;
		this.amplifier = amplifier;
		isAmbient = ambient;
	}

	public PotionEffect(PotionEffect other) { this(other.potionID, other.duration, other.amplifier, other.isAmbient); }

	/** As Minecraft's: a stronger effect replaces this one; an equal one may lengthen it. */
	public void func_76452_a(PotionEffect other) {
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
		} else if (other.amplifier == amplifier && duration < other.duration) {
			duration = other.duration;
		} else if (!other.isAmbient && isAmbient) {
			isAmbient = other.isAmbient;
		}
	}

	public int func_76456_a() { return potionID; }
	public int func_76459_b() { return duration; }
	public int func_76458_c() { return amplifier; }
	public String func_76453_d() { return Potion.field_76425_a[potionID].func_76393_a(); }

	/** Counts one tick down; false when the effect has run out. */
	public boolean func_76455_a(EntityLivingBase entity) {
		if (duration > 0) {
			if (Potion.field_76425_a[potionID].func_76397_a(duration, amplifier)) Potion.field_76425_a[potionID].func_76394_a(entity, amplifier);
			--duration;
		}
		return duration > 0;
	}

	public String toString() {
		// Adds " x 1" even at amplifier 0, where Minecraft leaves it out.
		return func_76453_d() + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}

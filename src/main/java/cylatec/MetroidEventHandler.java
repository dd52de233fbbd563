package cylatec;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent.LivingUpdateEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Suit capabilities, suit energy and the hyper-mode beam.
 */
public class MetroidEventHandler {

	/**
	 * Capability codes for hasSuit. Any other value skips every capability test, so only the four
	 * Metroid slots are checked.
	 */
	private static final int WATER = 0, FALL = 1, FIRE = 2, PHAZON = 3;

	/**
	 * True when all four armor slots hold Metroid pieces that all answer true, the rule the
	 * gravity, PED and morph checks use.
	 */
	private static boolean hasSuit(EntityPlayer player, int capability) {
		// Returns false at the first slot that fails, so all four pieces must pass.
		for (int i = 0; i < 4; i++) {
			ItemStack stack = player.func_82169_q(i);
			if (!MetroidArmorHelper.isMetroidArmor(stack)) return false;
			IMetroidArmor armor = (IMetroidArmor) stack.func_77973_b();
			if (capability == WATER && !armor.waterBreathing(stack)) return false;
			if (capability == FALL && !armor.noFallDamage(stack)) return false;
			if (capability == FIRE && !armor.hasFireRes(stack)) return false;
			if (capability == PHAZON && !armor.phazonImmune(stack)) return false;
		}
		return true;
	}

	@SubscribeEvent
	public void onLivingUpdate(LivingUpdateEvent event) {
		if (!(event.entityLiving instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer) event.entityLiving;
		// Runs every tick for every player, on both sides.
		if (hasSuit(player, WATER)) player.func_70050_g(300);
		if (hasSuit(player, FIRE)) player.func_70066_B();
		// Amplifier 0: PhazonOre spares the wearer but does not heal it.
		if (hasSuit(player, PHAZON)) player.func_70690_d(new PotionEffect(Main.phazonresistance.func_76396_c(), 20, 0, true));

		// The held beam is the phazon beam (mode 8) while hyper mode lasts, and the power beam after.
		ItemStack held = player.func_70694_bm();
		if (held != null && held.func_77973_b() instanceof Beam) {
			if (player.func_70644_a(Main.hyper)) {
				// Set only when the mode differs, so the stack is not rewritten every tick.
				if (Beam.getMode(held) != 8) Beam.setMode(held, (byte)8);
			} else if (Beam.getMode(held) == 8) {
				Beam.setMode(held, (byte)0);
			}
		}
	}

	@SubscribeEvent
	public void onLivingFall(LivingFallEvent event) {
		// Cancelling the whole event removes all fall damage, whatever the height.
		if (event.entityLiving instanceof EntityPlayer && hasSuit((EntityPlayer) event.entityLiving, FALL)) event.setCanceled(true);
	}

	@SubscribeEvent
	public void onLivingAttack(LivingAttackEvent event) {
		// Only fire damage is cancelled, and only when every piece gives fire resistance.
		if (event.source.func_76347_k() && event.entityLiving instanceof EntityPlayer && hasSuit((EntityPlayer) event.entityLiving, FIRE)) event.setCanceled(true);
	}

	// The chestplate's energy takes the damage first, 5 energy per health point as Main.addHealth
	// converts; only what it cannot cover reaches health.
	@SubscribeEvent
	public void onLivingHurt(LivingHurtEvent event) {
		if (!(event.entityLiving instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer) event.entityLiving;
		ItemStack chest = player.func_82169_q(2);
		// Any Metroid piece in each slot is enough here; unlike hasSuit, no capability is tested.
		if (MetroidArmorHelper.isMetroidArmor(player.func_82169_q(0)) && MetroidArmorHelper.isMetroidArmor(player.func_82169_q(1)) && MetroidArmorHelper.isMetroidArmor(chest) && MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3))) {
			// Example: 4 damage costs 20 energy. With 12 energy left, 8 is uncovered and 1.6
			// damage gets through.
			event.ammount = MetroidArmorHelper.changeEnergy(chest, -event.ammount * 5.0F) / 5.0F;
		}
	}

}

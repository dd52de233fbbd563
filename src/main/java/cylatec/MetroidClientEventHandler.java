/*
 * Holds the client's visor mode, the screw attack rotation and the current charge sound, and
 * offers checks that other client code reads. onPlaySound captures the charge sound as it starts.
 * isXRayActive also requires a Metroid helmet with the "xray" upgrade.
 */
package cylatec;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.sound.PlaySoundEvent17;

/**
 * Client-only: code running on a dedicated server must not reference this class.
 */
@SideOnly(Side.CLIENT)
public class MetroidClientEventHandler {

	/**
	 * 0 no visor, 1 night vision, 2 thermal, 3 x-ray.
	 */
	public static byte visormode;
	public static byte prevvisormode;
	public static float screwAttackRot;
	/**
	 * Null until the first charge sound has played.
	 */
	public static ISound sound;

	// Keeps the playing charge sound so MetroidTickHandler can stop it when the shot is released.
	@SubscribeEvent
	public void onPlaySound(PlaySoundEvent17 event) {
		// Only sounds whose name ends in "charge" and whose resource domain is "mc3" match. The
		// stored value is the event's result, the sound that will actually play.
		if (event.name.endsWith("charge") && event.sound.func_147650_b().func_110624_b().equals("mc3")) {
			sound = event.result;
		}
	}

	public static boolean isNightVisionActive() {
		return visormode == 1;
	}

	public static boolean isThermalActive() {
		return visormode == 2;
	}

	public static boolean isXRayActive() {
		// Armour slot 3 is the helmet.
		ItemStack stack = Minecraft.func_71410_x().field_71439_g.func_82169_q(3);
		// isMetroidArmor is tested before the cast, so a non-Metroid helmet yields false instead
		// of an exception. Mode 3 without the upgrade reads as inactive, while visormode stays 3.
		return visormode == 3 && MetroidArmorHelper.isMetroidArmor(stack) && ((IMetroidArmor) stack.func_77973_b()).hasUpgrade(stack, "xray");
	}

	// Render hooks called from the patched EntityRenderer.renderWorld and TileEntityPhazonOreRenderer.
	public static void runShaders() {
	}

	public static void stopShaders() {
	}

	public static boolean skipSky() {
		return false;
	}

	public static void startShadersHypermode() {
	}

	public static void stopShadersHypermode() {
	}
}

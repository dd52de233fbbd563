/*
 * Usable item that adds "sunburst" to the first inventory Beam that has "lightbeam" but not yet
 * "sunburst". It scans slots in index order and stops at the first match. It sets
 * "inventory.chargecombos.sunburst" in MC3Data and decrements stack.field_77994_a; otherwise it
 * leaves everything as it was.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Data;
import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class SunBurstUpgrade extends Item {

	public SunBurstUpgrade() {
		super();
		field_77777_bU = 1;
		func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:sun_burst_upgrade");
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		ItemStack beam = null;

		for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
			ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
			// A beam needs "lightbeam" to qualify, and one that already has "sunburst" is skipped,
			// so repeated uses move on to other beams.
			if (tmpstack != null && tmpstack.func_77973_b() instanceof Beam && Beam.hasUpgrade(tmpstack, "lightbeam") && !Beam.hasUpgrade(tmpstack, "sunburst")) {
				beam = tmpstack;
				// Stops the loop after the first match; with qualifying beams in slots 1 and 5,
				// only slot 1 is upgraded.
				i = player.field_71071_by.func_70302_i_();
			}
		}

		if (beam != null) {
			Beam.setUpgrade(beam, true, "sunburst");
			MC3Data.get(player).setEntry("inventory.chargecombos.sunburst", true);
			--stack.field_77994_a;
		}

		return stack;
	}

	@SuppressWarnings("rawtypes")
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "Adds sun burst functionality.");
		list.add(EnumChatFormatting.GOLD + "Requires:");
		list.add(EnumChatFormatting.YELLOW + "Light beam");
	}

}

/*
 * A consumable upgrade item that adds the wave beam to the first Beam in the player's inventory
 * that lacks it. It records the unlock under the beams section of MC3Data and spends one item. The
 * tooltip names the power beam as the requirement.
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

public class WaveUpgrade extends Item {
	public WaveUpgrade() {
		field_77777_bU = 1;
		func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:wave_beam_upgrade");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World par2World, EntityPlayer player) {
		ItemStack beam = null;
		// Slots are scanned from 0, and a match sets i to the slot count so the first one found is
		// kept. Beams that already have wavebeam are skipped. Example: with an upgraded beam in
		// slot 0 and a plain beam in slot 5, slot 5 is chosen.
		for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
			ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
			if(tmpstack != null && tmpstack.func_77973_b() instanceof Beam && !Beam.hasUpgrade(tmpstack, "wavebeam")) {
				beam = tmpstack;
				i = player.field_71071_by.func_70302_i_();
			}
		}
		// If every beam already has the wave beam or none is carried, nothing changes and no item
		// is spent.
		if(beam != null) {
			Beam.setUpgrade(beam, true, "wavebeam");
			MC3Data.get(player).setEntry("inventory.beams.wave", true);
			stack.field_77994_a--;
		}
		return stack;
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "Adds wave beam functionality.");
		list.add(EnumChatFormatting.GOLD + "Requires:");
		list.add(EnumChatFormatting.YELLOW + "Power beam");
	}
}

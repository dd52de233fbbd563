/*
 * A consumable upgrade that adds the wavebuster charge combo to the first Beam that has the wave
 * beam but not wavebuster yet. It marks the combo under chargecombos in MC3Data and spends one
 * item. A beam must first have received the wavebeam upgrade, which WaveUpgrade applies, before
 * this item can act on it.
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

public class WavebusterUpgrade extends Item {
	public WavebusterUpgrade() {
		field_77777_bU = 1;
		func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:wavebuster_upgrade");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World par2World, EntityPlayer player) {
		ItemStack beam = null;
		// Slots are scanned from 0, and setting i to the slot count stops at the first match.
		// Example: a plain beam in slot 1 and a wave beam in slot 4 leads to slot 4, since slot 1
		// lacks wavebeam.
		for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
			ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
			if(tmpstack != null && tmpstack.func_77973_b() instanceof Beam && Beam.hasUpgrade(tmpstack, "wavebeam") && !Beam.hasUpgrade(tmpstack, "wavebuster")) {
				beam = tmpstack;
				i = player.field_71071_by.func_70302_i_();
			}
		}
		// Without a qualifying beam the stack is returned whole and no data is written.
		if(beam != null) {
			Beam.setUpgrade(beam, true, "wavebuster");
			MC3Data.get(player).setEntry("inventory.chargecombos.wavebuster", true);
			stack.field_77994_a--;
		}
		return stack;
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "Adds wavebuster functionality.");
		list.add(EnumChatFormatting.GOLD + "Requires:");
		list.add(EnumChatFormatting.YELLOW + "Wave beam");
	}
}

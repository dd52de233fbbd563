/*
 * Usable item that unlocks power bombs on the first inventory Beam that has "bombs" but not
 * "powerbomb". On a match it sets the upgrade and starts both the maximum and the current power
 * bomb count at 1. It also sets "inventory.morphball.powerbomb" in MC3Data and decrements
 * stack.field_77994_a; otherwise nothing changes.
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

public class PowerBombUpgrade extends Item {

	public PowerBombUpgrade() {
		super();
		field_77777_bU = 1;
		func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:powerbomb_upgrade");
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		ItemStack beam = null;
		
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
			ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
			// A beam without "bombs" is passed over, and so is one that already has "powerbomb",
			// so reuse never resets a beam's counts.
			if (tmpstack != null && tmpstack.func_77973_b() instanceof Beam && Beam.hasUpgrade(tmpstack, "bombs") && !Beam.hasUpgrade(tmpstack, "powerbomb")) {
				beam = tmpstack;
				i = player.field_71071_by.func_70302_i_();
			}
		}
		
		if (beam != null) {
			Beam.setUpgrade(beam, true, "powerbomb");
			// Both counts are set to exactly 1 rather than added to; PowerBombExpansion later
			// raises them one at a time.
			Beam.setMaxPowerBombs(beam, 1);
			Beam.setPowerBombs(beam, 1);
			MC3Data.get(player).setEntry("inventory.morphball.powerbomb", true);
			--stack.field_77994_a;
		}
		
		return stack;
	}
	
	@SuppressWarnings("rawtypes")
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "Adds Power Bomb functionality.");
		list.add(EnumChatFormatting.GOLD + "Requires:");
		list.add(EnumChatFormatting.YELLOW + "Power beam");
		list.add(EnumChatFormatting.YELLOW + "Bombs");
	}
	
}

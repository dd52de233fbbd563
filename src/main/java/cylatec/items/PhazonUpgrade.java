/*
 * Usable item that turns a full set of worn GravitySuit armor into the phazon suit pieces from
 * Main, keeping each old piece's data. func_77659_a first requires all four armor slots to be
 * filled with GravitySuit items. It then replaces each piece, sets "inventory.suits.phazon" in the
 * player's MC3Data and decrements stack.field_77994_a. Any empty or non-GravitySuit slot makes the
 * whole use a no-op that returns the stack untouched. func_77624_a adds the fixed tooltip lines.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Data;
import cylatec.Main;
import cylatec.armor.GravitySuit;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class PhazonUpgrade extends Item {
	
	public PhazonUpgrade() {
		super();
		field_77777_bU = 1;
		func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:phazon_suit_upgrade");
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// All four null checks must pass before the instanceof line, since that line calls
		// func_77973_b on each slot.
		if (player.func_82169_q(0) != null && player.func_82169_q(1) != null && player.func_82169_q(2) != null && player.func_82169_q(3) != null) {
			if (player.func_82169_q(0).func_77973_b() instanceof GravitySuit && player.func_82169_q(1).func_77973_b() instanceof GravitySuit && player.func_82169_q(2).func_77973_b() instanceof GravitySuit && player.func_82169_q(3).func_77973_b() instanceof GravitySuit) {
				ItemStack tmp = new ItemStack(Main.phazonSuitBoots);
				// Getter and setter slots both run boots 0 to helmet 3.
				tmp.func_77982_d(player.func_82169_q(0).func_77978_p());
				// Slot 0 was read on the line above, before this call replaces it; each following
				// pair keeps that read-before-write order.
				player.func_70062_b(0, tmp);
				
				tmp = new ItemStack(Main.phazonSuitLeggings);
				tmp.func_77982_d(player.func_82169_q(1).func_77978_p());
				player.func_70062_b(1, tmp);
				
				tmp = new ItemStack(Main.phazonSuitChestplate);
				tmp.func_77982_d(player.func_82169_q(2).func_77978_p());
				player.func_70062_b(2, tmp);
				
				tmp = new ItemStack(Main.phazonSuitHelmet);
				tmp.func_77982_d(player.func_82169_q(3).func_77978_p());
				player.func_70062_b(3, tmp);
				
				// Reached only after all four slots are swapped, so an incomplete suit never sets
				// this entry or uses up the item.
				MC3Data.get(player).setEntry("inventory.suits.phazon", true);
				
				--stack.field_77994_a;
			}
		}
		
		return stack;
	}

	@SuppressWarnings("rawtypes")
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "Upgrades your suit to the phazon suit.");
		list.add(EnumChatFormatting.GOLD + "Requires:");
		list.add(EnumChatFormatting.YELLOW + "Full Metroid Cubed 3 gravity suit armor");
	}
	
}

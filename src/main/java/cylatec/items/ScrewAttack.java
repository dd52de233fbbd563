/*
 * Usable item that adds "screwattack" to the armor worn in slot 2. That armor decides through its
 * own IMetroidArmor.applyUpgrade whether the upgrade is taken. Only when that call returns true
 * does the item set "inventory.upgrades.screwattack" in MC3Data and decrement stack.field_77994_a.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Data;
import cylatec.Main;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ScrewAttack extends Item {

	public ScrewAttack() {
		super();
		field_77777_bU = 1;
		func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:screw_attack");
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		ItemStack chest = player.func_82169_q(2);

		// The cast on the next line relies on MetroidArmorHelper.isMetroidArmor having accepted
		// this stack first.
		if (MetroidArmorHelper.isMetroidArmor(chest)) {
			// A false result, for example a refusal by the armor, leaves the entry unset and the
			// stack unchanged.
			if (((IMetroidArmor)chest.func_77973_b()).applyUpgrade(chest, "screwattack")) {
				MC3Data.get(player).setEntry("inventory.upgrades.screwattack", true);
				--stack.field_77994_a;
			}
		}

		return stack;
	}

	@SuppressWarnings("rawtypes")
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "Adds screw attack to your chestplate.");
		list.add(EnumChatFormatting.GOLD + "Requires:");
		list.add(EnumChatFormatting.YELLOW + "A Metroid Cubed 3 chestplate.");
	}
	
}

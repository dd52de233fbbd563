/*
 * Usable item that adds "spacejump" to the armor in slot 0, the boots slot. The armor's
 * IMetroidArmor.applyUpgrade decides the outcome. Only a true result sets
 * "inventory.upgrades.spacejump" in MC3Data and decrements stack.field_77994_a.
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

public class SpaceJump extends Item {

	public SpaceJump() {
		super();
		field_77777_bU = 1;
		func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:space_jump");
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		ItemStack boots = player.func_82169_q(0);

		// The IMetroidArmor cast below is valid only because MetroidArmorHelper.isMetroidArmor has
		// accepted the boots first.
		if (MetroidArmorHelper.isMetroidArmor(boots)) {
			// On false, nothing is recorded and the item is kept, so a refused upgrade costs
			// nothing.
			if (((IMetroidArmor)boots.func_77973_b()).applyUpgrade(boots, "spacejump")) {
				MC3Data.get(player).setEntry("inventory.upgrades.spacejump", true);
				--stack.field_77994_a;
			}
		}

		return stack;
	}

	@SuppressWarnings("rawtypes")
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "Adds space jump to your boots.");
		list.add(EnumChatFormatting.GOLD + "Requires:");
		list.add(EnumChatFormatting.YELLOW + "Metroid Cubed 3 boots.");
	}
	
}

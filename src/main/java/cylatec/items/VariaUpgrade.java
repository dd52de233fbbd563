/*
 * A consumable item that turns a full set of PowerSuit armor into the varia suit. Using it
 * requires armor slots 0 through 3 to all hold PowerSuit items. It then builds a varia piece for
 * each slot and copies the old piece's tag compound onto it. Each new piece is passed to
 * func_70062_b with the same index. Finally it records the varia suit in MC3Data and spends one
 * item.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Data;
import cylatec.Main;
import cylatec.armor.PowerSuit;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class VariaUpgrade extends Item {
	public VariaUpgrade() {
		field_77777_bU = 1;
		func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:varia_suit_upgrade");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World par2World, EntityPlayer par3EntityPlayer) {
		// The four null checks come before the instanceof tests, and && stops at the first false.
		// So func_77973_b is never called on an empty slot. Example: three PowerSuit pieces plus
		// an empty slot 2 fails here, and the item is kept.
		if (par3EntityPlayer.func_82169_q(0) != null
				&& par3EntityPlayer.func_82169_q(1) != null
				&& par3EntityPlayer.func_82169_q(2) != null
				&& par3EntityPlayer.func_82169_q(3) != null
				&& par3EntityPlayer.func_82169_q(0).func_77973_b() instanceof PowerSuit
				&& par3EntityPlayer.func_82169_q(1).func_77973_b() instanceof PowerSuit
				&& par3EntityPlayer.func_82169_q(2).func_77973_b() instanceof PowerSuit
				&& par3EntityPlayer.func_82169_q(3).func_77973_b() instanceof PowerSuit) {
			ItemStack tmp;
			// Each varia piece takes only the tag compound of the piece read at the same index.
			// Index 0 pairs with boots, 1 with leggings, 2 with chestplate and 3 with helmet.
			tmp = new ItemStack(Main.variaSuitBoots);
			tmp.func_77982_d(par3EntityPlayer.func_82169_q(0).func_77978_p());
			par3EntityPlayer.func_70062_b(0, tmp);
			tmp = new ItemStack(Main.variaSuitLeggings);
			tmp.func_77982_d(par3EntityPlayer.func_82169_q(1).func_77978_p());
			par3EntityPlayer.func_70062_b(1, tmp);
			tmp = new ItemStack(Main.variaSuitChestplate);
			tmp.func_77982_d(par3EntityPlayer.func_82169_q(2).func_77978_p());
			par3EntityPlayer.func_70062_b(2, tmp);
			tmp = new ItemStack(Main.variaSuitHelmet);
			tmp.func_77982_d(par3EntityPlayer.func_82169_q(3).func_77978_p());
			par3EntityPlayer.func_70062_b(3, tmp);
			// The varia flag is written only after all four pieces have been built and handed
			// over.
			MC3Data.get(par3EntityPlayer).setEntry("inventory.suits.varia", true);
			stack.field_77994_a--;
		}
		return stack;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list,
			boolean advanced) {
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "Upgrades your suit to the varia suit.");
		list.add(EnumChatFormatting.GOLD + "Requires:");
		list.add(EnumChatFormatting.YELLOW + "Full Metroid Cubed 3 power suit armor");
	}
}

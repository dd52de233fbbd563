/*
 * Usable item that turns a full set of worn VariaSuit armor into the PED suit pieces held in Main,
 * carrying each old piece's data over to its replacement. On use, func_77659_a checks all four
 * armor slots, then replaces them one at a time. It records "inventory.suits.ped" as true in the
 * player's MC3Data and decrements stack.field_77994_a. If any slot is empty or not a VariaSuit,
 * nothing changes and the stack is returned as it was. func_77624_a only adds the tooltip lines.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Data;
import cylatec.Main;
import cylatec.armor.VariaSuit;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class PEDUpgrade extends Item {
	
	public PEDUpgrade() {
		super();
		field_77777_bU = 1;
		func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:ped_suit_upgrade");
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// Each slot is null-checked first because the next condition calls func_77973_b on all
		// four stacks.
		if (player.func_82169_q(0) != null && player.func_82169_q(1) != null && player.func_82169_q(2) != null && player.func_82169_q(3) != null) {
			if (player.func_82169_q(0).func_77973_b() instanceof VariaSuit && player.func_82169_q(1).func_77973_b() instanceof VariaSuit && player.func_82169_q(2).func_77973_b() instanceof VariaSuit && player.func_82169_q(3).func_77973_b() instanceof VariaSuit) {
				ItemStack tmp = new ItemStack(Main.pedSuitBoots);
				// The piece in slot 0 is read here, before the next line overwrites that slot. If
				// those two steps were reversed, the new boots would get the data of the stack
				// that had just been put in.
				tmp.func_77982_d(player.func_82169_q(0).func_77978_p());
				player.func_70062_b(0, tmp);
				
				// Each later slot keeps the same read-then-write order, so every PED piece takes
				// the data of the piece it replaces.
				tmp = new ItemStack(Main.pedSuitLeggings);
				tmp.func_77982_d(player.func_82169_q(1).func_77978_p());
				player.func_70062_b(1, tmp);
				
				tmp = new ItemStack(Main.pedSuitChestplate);
				tmp.func_77982_d(player.func_82169_q(2).func_77978_p());
				player.func_70062_b(2, tmp);
				
				tmp = new ItemStack(Main.pedSuitHelmet);
				tmp.func_77982_d(player.func_82169_q(3).func_77978_p());
				player.func_70062_b(3, tmp);
				
				// The flag and the decrement below are reached only after all four swaps, so a
				// partial set never marks the suit as owned.
				MC3Data.get(player).setEntry("inventory.suits.ped", true);
				
				--stack.field_77994_a;
			}
		}
		
		return stack;
	}

	@SuppressWarnings("rawtypes")
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "Upgrades your suit to the PED suit.");
		list.add(EnumChatFormatting.GOLD + "Requires:");
		list.add(EnumChatFormatting.YELLOW + "Full Metroid Cubed 3 varia suit armor");
	}
	
}

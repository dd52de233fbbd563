/*
 * A consumable upgrade item that adds the super missile upgrade to a Beam in the player's
 * inventory. The Beam must already have the missile upgrade but not the super missile one. On
 * success it records the unlock in the player's MC3Data and spends one item. The tooltip lists
 * what is needed.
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

public class SuperMissileUpgrade extends Item {
	public SuperMissileUpgrade() {
		field_77777_bU = 1;
		func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:super_missile_upgrade");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World par2World, EntityPlayer player) {
		ItemStack beam = null;
		// Slots are checked from index 0 upward. Setting i to the slot count on a match ends the
		// loop, so the lowest matching slot wins. Beams that lack missile or already have
		// supermissile are passed over, so no beam gets the upgrade twice.
		for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
			ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
			if(tmpstack != null && tmpstack.func_77973_b() instanceof Beam && Beam.hasUpgrade(tmpstack, "missile") && !Beam.hasUpgrade(tmpstack, "supermissile")) {
				beam = tmpstack;
				i = player.field_71071_by.func_70302_i_();
			}
		}
		// If no beam qualifies, nothing changes and the stack comes back with its count intact.
		if(beam != null) {
			Beam.setUpgrade(beam, true, "supermissile");
			MC3Data.get(player).setEntry("inventory.chargecombos.supermissile", true);
			// Exactly one item is used up per successful application.
			stack.field_77994_a--;
		}
		return stack;
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "Adds super missile functionality.");
		list.add(EnumChatFormatting.GOLD + "Requires:");
		list.add(EnumChatFormatting.YELLOW + "Power beam");
		list.add(EnumChatFormatting.YELLOW + "Missile upgrade");
	}
}

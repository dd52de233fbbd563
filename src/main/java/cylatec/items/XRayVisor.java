/*
 * A consumable visor item that installs the xray upgrade into the helmet the player is wearing.
 * Using it reads armor slot 3 and asks that helmet's IMetroidArmor item to apply "xray". Only when
 * that call reports success does it record the unlock in MC3Data and spend one item. The tooltip
 * states the helmet requirement.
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

public class XRayVisor extends Item {
	public XRayVisor() {
		field_77777_bU = 1;
		func_77637_a(Main.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("mc3:xray_visor");
    }

	@Override
	public ItemStack func_77659_a(ItemStack stack, World par2World, EntityPlayer par3EntityPlayer) {
		ItemStack helmet = par3EntityPlayer.func_82169_q(3);
		// isMetroidArmor is tested first and && short-circuits, so the cast to IMetroidArmor only
		// runs on a helmet that passed. If applyUpgrade returns false, the player data and the
		// item count stay unchanged.
		if(MetroidArmorHelper.isMetroidArmor(helmet) && ((IMetroidArmor)helmet.func_77973_b()).applyUpgrade(helmet, "xray")) {
			MC3Data.get(par3EntityPlayer).setEntry("inventory.upgrades.xrayvisor", true);
			stack.field_77994_a--;
		}
		return stack;
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "Adds x-ray vision to your helmet.");
		list.add(EnumChatFormatting.GOLD + "Requires:");
		list.add(EnumChatFormatting.YELLOW + "A Metroid Cubed 3 helmet");
	}
}

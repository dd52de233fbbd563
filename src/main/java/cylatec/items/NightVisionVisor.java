/*
 * Upgrade item that applies "nightvision" to the piece at func_82169_q index 3, the only slot it
 * checks. When that piece is Metroid armor and its applyUpgrade returns true, func_77659_a records
 * "inventory.upgrades.nightvisor" in MC3Data and decrements field_77994_a.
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

public class NightVisionVisor extends Item {

	public NightVisionVisor()
	{
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(Main.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg)
	{
		field_77791_bV = reg.func_94245_a("mc3:night_vision_visor");
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		ItemStack helmet = player.func_82169_q(3);
		// The && order matters: the cast and applyUpgrade run only after isMetroidArmor passes. If
		// applyUpgrade returns false, neither the entry nor the stack is changed.
		if(MetroidArmorHelper.isMetroidArmor(helmet) && ((IMetroidArmor)helmet.func_77973_b()).applyUpgrade(helmet, "nightvision"))
		{
			MC3Data.get(player).setEntry("inventory.upgrades.nightvisor",  true);
			stack.field_77994_a--;
		}
		return stack;
	}
	
	@SuppressWarnings("unchecked")
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4)
	{
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "Adds night vision to your helmet.");
		list.add(EnumChatFormatting.GOLD + "Requires:");
		list.add(EnumChatFormatting.YELLOW + "A Metroid Cubed 3 helmet");
	}
	
}

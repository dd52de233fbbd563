/*
 * Upgrade item that offers "morphball" to all four pieces that func_82169_q returns at indexes 0
 * to 3. func_77659_a acts only when all four are Metroid armor, and it calls applyUpgrade on each
 * of them. If at least one piece accepts, it records "inventory.morphball.morphball" in MC3Data
 * and decrements field_77994_a.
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

public class MorphBall extends Item {

	public MorphBall()
	{
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(Main.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg)
	{
		field_77791_bV = reg.func_94245_a("mc3:morph_ball_upgrade");
	}
	
	@SuppressWarnings("unchecked")
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		ItemStack boots = player.func_82169_q(0), leggings = player.func_82169_q(1), chest = player.func_82169_q(2), helmet = player.func_82169_q(3);
		boolean applied = false;
		// All four checks must pass before any of the casts below run, so a non-Metroid piece in
		// any one slot leaves every piece and the stack untouched.
		if(MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(leggings) && MetroidArmorHelper.isMetroidArmor(chest) && MetroidArmorHelper.isMetroidArmor(helmet))
		{
			// Separate ifs make sure every piece gets applyUpgrade; an || chain would stop at the
			// first piece that accepts. applied records whether any piece accepted.
			if(((IMetroidArmor)boots.func_77973_b()).applyUpgrade(boots, "morphball"))
				applied = true;
			if(((IMetroidArmor)leggings.func_77973_b()).applyUpgrade(leggings, "morphball"))
				applied = true;
			if(((IMetroidArmor)chest.func_77973_b()).applyUpgrade(chest, "morphball"))
				applied = true;
			if(((IMetroidArmor)helmet.func_77973_b()).applyUpgrade(helmet, "morphball"))
				applied = true;
			// When every applyUpgrade call returns false, neither the MC3Data entry nor the
			// decrement happens.
			if(applied)
			{
				MC3Data.get(player).setEntry("inventory.morphball.morphball",  true);
				stack.field_77994_a--;
			}
		}
		return stack;
	}

	/**
	 * Adds four lines: two yellow usage lines, a gold "Requires:" header and one yellow
	 * requirement line.
	 */
	@SuppressWarnings("unchecked")
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4)
	{
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "Adds morph ball funcionality to your suit.");
		list.add(EnumChatFormatting.GOLD + "Requires:");
		list.add(EnumChatFormatting.YELLOW + "Full Metroid Cubed 3 armor");
	}
}

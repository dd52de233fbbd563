/*
 * Upgrade item that gives one Beam in the player's inventory the "missile" upgrade. func_77659_a
 * takes the first Beam that lacks it, sets the upgrade and sets both max and current missiles to
 * 5. It then records "inventory.upgrades.missile" in MC3Data and decrements field_77994_a. If no
 * such Beam exists, nothing changes.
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

public class MissileUpgrade extends Item
{
	public MissileUpgrade()
	{
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(Main.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		this.field_77791_bV = reg.func_94245_a("mc3:missile_upgrade");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		ItemStack beam = null;
		for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
		{
			ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
			// Beams that already have "missile" are skipped, so the absolute setMaxMissiles and
			// setMissiles calls below never overwrite counts that MissileExpansion has changed.
			if(tmpstack != null && tmpstack.func_77973_b() instanceof Beam && !Beam.hasUpgrade(tmpstack, "missile"))
			{
				beam = tmpstack;
				i = player.field_71071_by.func_70302_i_();
			}
		}
		if(beam != null)
		{
			Beam.setUpgrade(beam, true, "missile");
			// This starting value of 5 is fixed here and does not depend on the "maxmissiles" rule
			// that MissileExpansion and OmniUpgrade read.
			Beam.setMaxMissiles(beam, 5);
			Beam.setMissiles(beam, 5);			
			MC3Data.get(player).setEntry("inventory.upgrades.missile",  true);
			stack.field_77994_a--;
		}
		return stack;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4)
    {
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "Adds missile functionality.");
		list.add(EnumChatFormatting.GOLD + "Requires:");
		list.add(EnumChatFormatting.YELLOW + "Power beam");
	}
}

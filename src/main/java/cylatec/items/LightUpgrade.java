/*
 * Upgrade item that adds "lightbeam" to one Beam in the player's inventory. func_77659_a scans the
 * slots of field_71071_by in order and takes the first Beam stack that lacks "lightbeam". It marks
 * that stack through Beam.setUpgrade, records "inventory.beams.light" in the player's MC3Data and
 * decrements field_77994_a on the used stack. If no such Beam exists, nothing changes and the
 * stack comes back as is.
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

public class LightUpgrade extends Item {

	public LightUpgrade()
	{
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(Main.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg)
	{
		field_77791_bV = reg.func_94245_a("mc3:light_beam_upgrade");
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		ItemStack beam = null;
		for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
		{
			ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
			if(tmpstack != null && tmpstack.func_77973_b() instanceof Beam && !Beam.hasUpgrade(tmpstack, "lightbeam"))
			{
				beam = tmpstack;
				// Setting i to the slot count ends the loop, so the lowest-index match wins; e.g.
				// with unupgraded Beams in slots 2 and 5, the one in slot 5 is left untouched.
				i = player.field_71071_by.func_70302_i_();
			}
		}
		if(beam != null)
		{
			Beam.setUpgrade(beam, true, "lightbeam");
			MC3Data.get(player).setEntry("inventory.beams.light",  true);
			stack.field_77994_a--;
		}
		return stack;
	}
	
    /**
     * Allows items to add custom lines of information to the mouseover description
     */
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4)
    {
    	list.add(EnumChatFormatting.YELLOW + "Use to apply.");
    	list.add(EnumChatFormatting.YELLOW + "Adds light beam functionality.");
    	list.add(EnumChatFormatting.GOLD + "Requires:");
    	list.add(EnumChatFormatting.YELLOW + "Power beam");
    }
}

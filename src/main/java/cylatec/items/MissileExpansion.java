/*
 * Upgrade item that raises missile counts on one Beam that already has the "missile" upgrade.
 * func_77659_a picks the first inventory Beam that has "missile" and whose getMaxMissiles is below
 * the "maxmissiles" game rule value. It passes 5 to both changeMaxMissiles and changeMissiles,
 * then decrements field_77994_a. If no Beam qualifies, the stack is returned as is.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class MissileExpansion extends Item
{
	public MissileExpansion()
	{
		super();
		this.field_77777_bU = 64;
		this.func_77637_a(Main.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		this.field_77791_bV = reg.func_94245_a("mc3:missile_expansion");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		ItemStack beam = null;
		for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
		{
			ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
			// A Beam qualifies only after MissileUpgrade has set "missile" on it. The comparison
			// is strict: with a rule value of 250, a Beam reporting 249 is chosen and one
			// reporting 250 is skipped.
			if(tmpstack != null && tmpstack.func_77973_b() instanceof Beam && Beam.hasUpgrade(tmpstack, "missile") && Beam.getMaxMissiles(tmpstack) < Main.getGameruleIntBounded(world.func_82736_K(), "maxmissiles", 250, 0, Integer.MAX_VALUE))
			{
				beam = tmpstack;
				i = player.field_71071_by.func_70302_i_();
			}
		}
		if(beam != null)
		{
			Beam.changeMaxMissiles(beam, 5);
			Beam.changeMissiles(beam, 5);
			stack.field_77994_a--;
		}
		return stack;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4)
	{
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "Increases maximum missiles by 5.");
		list.add(EnumChatFormatting.GOLD + "Requires:");
		list.add(EnumChatFormatting.YELLOW + "Power beam");
		list.add(EnumChatFormatting.YELLOW + "Missiles");
	}
}

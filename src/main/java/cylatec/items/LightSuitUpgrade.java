package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Data;
import cylatec.Main;
import cylatec.armor.DarkSuit;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class LightSuitUpgrade extends Item{
	
	public LightSuitUpgrade()
	{
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(Main.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg)
	{
		field_77791_bV = reg.func_94245_a("mc3:light_suit_upgrade");
	}
	
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// All four worn pieces must be present and be DarkSuit items; the null tests come first so
		// the chained calls below only run on real stacks.
		if(player.func_82169_q(0) != null && player.func_82169_q(1) != null && player.func_82169_q(2) != null && player.func_82169_q(3) != null
				&& player.func_82169_q(0).func_77973_b() instanceof DarkSuit && player.func_82169_q(1).func_77973_b() instanceof DarkSuit
				&& player.func_82169_q(2).func_77973_b() instanceof DarkSuit && player.func_82169_q(3).func_77973_b() instanceof DarkSuit)
		{
			// Each light piece takes the tag of the dark piece read at index n and is written at
			// the same index. That read happens before the write, so the copied tag is always the dark
			// piece's. Keep this order.
			ItemStack tmp = new ItemStack(Main.lightSuitBoots);
			tmp.func_77982_d(player.func_82169_q(0).func_77978_p());
			player.func_70062_b(0, tmp);
			tmp = new ItemStack(Main.lightSuitLeggings);
			tmp.func_77982_d(player.func_82169_q(1).func_77978_p());
			player.func_70062_b(1, tmp);
			tmp = new ItemStack(Main.lightSuitChestplate);
			tmp.func_77982_d(player.func_82169_q(2).func_77978_p());
			player.func_70062_b(2, tmp);
			tmp = new ItemStack(Main.lightSuitHelmet);
			tmp.func_77982_d(player.func_82169_q(3).func_77978_p());
			player.func_70062_b(3, tmp);
			MC3Data.get(player).setEntry("inventory.suits.light",  true);
			// The stack only shrinks after the whole suit has been swapped and the light entry
			// recorded.
			item.field_77994_a--;
		}
		return item;
	}
	
    /**
     * Allows items to add custom lines of information to the mouseover description
     */
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4)
    {
    	list.add(EnumChatFormatting.YELLOW + "Use to apply.");
    	list.add(EnumChatFormatting.YELLOW + "Upgrades your suit to the light suit.");
    	list.add(EnumChatFormatting.GOLD + "Requires:");
    	list.add(EnumChatFormatting.YELLOW + "Full Metroid Cubed 3 dark suit armor");
    }

}

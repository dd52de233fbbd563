/*
 * Upgrade item that grants a fixed set of upgrades in one use. When world.field_72995_K is false,
 * func_77659_a reads three bounded game rules and gives every Beam in the inventory all the listed
 * beam upgrades, with missile and power bomb counts set to their rule values. It then gives each
 * Metroid armor piece at func_82169_q indexes 0 to 3 the upgrades for its slot, and index 2 also
 * gets energy tanks and energy.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class OmniUpgrade extends Item{

	public OmniUpgrade()
	{
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(Main.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	
	public void func_94581_a(IIconRegister reg)
	{
		field_77791_bV = reg.func_94245_a("mc3:omni_upgrade");
	}
	
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// All upgrading happens inside this branch, but the decrement of field_77994_a at the end
		// sits outside it and runs either way.
		if(!world.field_72995_K)
		{
			int maxenergy = Main.getGameruleIntBounded(world.func_82736_K(), "maxenergy", 14, 0, 2000000);
			// This "maxmissiles" call uses the same arguments as the one MissileExpansion compares
			// against.
			int maxmissiles = Main.getGameruleIntBounded(world.func_82736_K(), "maxmissiles", 250, 0, Integer.MAX_VALUE);
			int maxpowerbombs = Main.getGameruleIntBounded(world.func_82736_K(), "maxpowerbombs", 10, 0, Integer.MAX_VALUE);
			//Beams
			for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
			{
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				// Unlike the single-Beam upgrade items, this loop has no early exit, so every Beam
				// stack in the inventory is changed, whether or not it had upgrades before.
				if(stack != null && stack.func_77973_b() instanceof Beam)
				{
					Beam.setUpgrade(stack, true, "missile");
					// Max and current missiles are both set to the rule value; e.g. a rule value
					// of 250 gives 250 missiles out of 250.
					Beam.setMaxMissiles(stack, maxmissiles);
					Beam.setMissiles(stack, maxmissiles);
					Beam.setUpgrade(stack, true, "supermissile");
					Beam.setUpgrade(stack, true, "bombs");
					Beam.setUpgrade(stack, true, "powerbomb");
					Beam.setMaxPowerBombs(stack, maxpowerbombs);
					Beam.setPowerBombs(stack, maxpowerbombs);
					Beam.setUpgrade(stack, true, "wavebeam");
					Beam.setUpgrade(stack, true, "icebeam");
					Beam.setUpgrade(stack, true, "plasmabeam");
					Beam.setUpgrade(stack, true, "darkbeam");
					Beam.setUpgrade(stack, true, "lightbeam");
					Beam.setUpgrade(stack, true, "annihilatorbeam");
					Beam.setUpgrade(stack, true, "wavebuster");
					Beam.setUpgrade(stack, true, "icespreader");
					Beam.setUpgrade(stack, true, "flamethrower");
					Beam.setUpgrade(stack, true, "darkburst");
					Beam.setUpgrade(stack, true, "sunburst");
					Beam.setUpgrade(stack, true, "sonicboom");
				}
			}
			//Armor
			ItemStack stack = player.func_82169_q(0);
			// Each slot is checked on its own, so a non-Metroid piece in one slot does not block
			// the others, and applyUpgrade results are ignored here.
			if(MetroidArmorHelper.isMetroidArmor(stack))
			{
				IMetroidArmor armor = (IMetroidArmor)stack.func_77973_b();
				armor.applyUpgrade(stack, "morphball");
				armor.applyUpgrade(stack, "spacejump");
			}
			stack = player.func_82169_q(1);
			if(MetroidArmorHelper.isMetroidArmor(stack))
			{
				IMetroidArmor armor = (IMetroidArmor)stack.func_77973_b();
				armor.applyUpgrade(stack, "morphball");
			}
			stack = player.func_82169_q(2);
			if(MetroidArmorHelper.isMetroidArmor(stack))
			{
				IMetroidArmor armor = (IMetroidArmor)stack.func_77973_b();
				armor.applyUpgrade(stack, "morphball");
				armor.applyUpgrade(stack, "screwattack");
				// Energy is set to tanks times 100: a rule value of 14 gives 14 tanks and 1400
				// energy, and the upper argument 2000000 gives 200000000, which is still within
				// int range.
				MetroidArmorHelper.setEnergyTanks(stack, maxenergy);
				MetroidArmorHelper.setEnergy(stack, maxenergy * 100);
			}
			stack = player.func_82169_q(3);
			if(MetroidArmorHelper.isMetroidArmor(stack))
			{
				IMetroidArmor armor = (IMetroidArmor)stack.func_77973_b();
				armor.applyUpgrade(stack, "morphball");
				armor.applyUpgrade(stack, "nightvision");
				armor.applyUpgrade(stack, "thermal");
				armor.applyUpgrade(stack, "xray");
			}
		}
		item.field_77994_a--;
		return item;
	}
	
    /**
     * Allows items to add custom lines of information to the mouseover description
     */
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4)
    {
    	list.add(EnumChatFormatting.YELLOW + "Use to apply.");
    	list.add(EnumChatFormatting.YELLOW + "All the Upgrades!");
    }

}

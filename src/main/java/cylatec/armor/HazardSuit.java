/*
 * An armor piece that picks its icon by identity against Main's four hazard suit fields. It
 * reports true for Varia, fire resistance, phazon immunity and PED. Its texture depends on the
 * piece: helmet, chestplate and boots share hazardsuit_1, leggings use hazardsuit_2, and any other
 * instance gets null. It adds six fixed tooltip lines and answers true to usesModel.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class HazardSuit extends MetroidArmor {

	public HazardSuit(ArmorMaterial material, int renderIndex, int armorType) {
		super(material, renderIndex, armorType);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg)
	{

		// Identity checks only; an instance matching none of the four fields leaves field_77791_bV
		// unassigned.
		if (this == Main.hazardSuitHelmet)
		{
			this.field_77791_bV = reg.func_94245_a("mc3:hazardsuithelmet");
		}
		if (this == Main.hazardSuitChestplate)
		{
			this.field_77791_bV = reg.func_94245_a("mc3:hazardsuitchestplate");
		}
		if (this == Main.hazardSuitLeggings)
		{
			this.field_77791_bV = reg.func_94245_a("mc3:hazardsuitleggings");
		}
		if (this == Main.hazardSuitBoots)
		{
			this.field_77791_bV = reg.func_94245_a("mc3:hazardsuitboots");
		}

	}
	
	@SideOnly(Side.CLIENT)
	public String getArmorTexture(ItemStack is, Entity entity, int slot, String layer)
	{
		// Three pieces share the _1 sheet, so only the leggings need the separate _2 sheet.
		if (this == Main.hazardSuitHelmet || this == Main.hazardSuitChestplate
				|| this == Main.hazardSuitBoots)
		{
			return "mc3" + ":" + "textures/armor/hazardsuit_1" + ".png";
		} else if (this == Main.hazardSuitLeggings)
		{
			return "mc3" + ":" + "textures/armor/hazardsuit_2" + ".png";
		} else
		{
			// Reached only by an instance that is none of the four hazard suit fields.
			return null;
		}
	}
	
	/**
	 * Adds six fixed lines, whatever the stack, player or flag.
	 */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean unknown)
    {
    	list.add(EnumChatFormatting.YELLOW + "The PED suit,");
    	list.add(EnumChatFormatting.YELLOW + "With additional shielding.");
    	list.add(EnumChatFormatting.GOLD + "Set Bonus:");
    	list.add(EnumChatFormatting.YELLOW + "Prevents heat-based damage.");
    	list.add(EnumChatFormatting.YELLOW + "Negates the effects of blue phazon.");
    	list.add(EnumChatFormatting.YELLOW + "Allows hypermode.");
    }
	
	@Override
    public boolean hasVaria(ItemStack stack)
    {
    	return true;
    }
    
    @Override
    public boolean hasFireRes(ItemStack stack)
    {
    	return true;
    }
	
	/**
	 * HazardSuit is the only class shown that returns true for phazonImmune and hasPED; the others
	 * inherit false.
	 */
	@Override
    public boolean phazonImmune(ItemStack stack)
    {
    	return true;
    }
	
	@Override
    public boolean hasPED(ItemStack stack)
    {
    	return true;
    }

    @Override
    public boolean usesModel() 
    {
		return true;
    }

}

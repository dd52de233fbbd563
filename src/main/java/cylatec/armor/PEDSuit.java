/*
 * Defines the PED variant of the Metroid suit, where one class serves all four armor pieces and
 * tells them apart by comparing this with the Main.pedSuit fields to pick icon names and textures.
 * It reports fixed abilities (varia, phazon immunity, PED) and use of a custom model for every
 * stack.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class PEDSuit extends MetroidArmor {

	public PEDSuit(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
		super(material, renderIndex, armorType);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		// These are separate ifs, not else-ifs; this matches at most one Main field, so only one
		// icon is registered, and an instance matching none leaves field_77791_bV untouched.
		if(this == Main.pedSuitHelmet)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:pedsuithelmet");
		if(this == Main.pedSuitChestplate)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:pedsuitchestplate");
		if(this == Main.pedSuitLeggings)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:pedsuitleggings");
		if(this == Main.pedSuitBoots)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:pedsuitboots");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type){
		// Leggings use a second texture sheet; an instance matching none of the four fields gets
		// null.
		if(this == Main.pedSuitHelmet || this == Main.pedSuitChestplate || this == Main.pedSuitBoots)
			return "mc3:textures/armor/pedsuit_1.png";
		else if(this == Main.pedSuitLeggings)
			return "mc3:textures/armor/pedsuit_2.png";
		else
			return null;
    }

	@Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean par4)
    {
        // Lines are appended in order to the caller's list, after whatever it already holds.
        list.add(EnumChatFormatting.YELLOW + "Samus Arans' power suit,");
        list.add(EnumChatFormatting.YELLOW + "With a PED installed.");
        list.add(EnumChatFormatting.GOLD + "Set Bonus:");
        list.add(EnumChatFormatting.YELLOW + "Prevents you from being on fire.");
        list.add(EnumChatFormatting.YELLOW + "(you still take damage in fire though)");
        list.add(EnumChatFormatting.YELLOW + "Negates the effects of blue phazon.");
        list.add(EnumChatFormatting.YELLOW + "Allows hypermode.");
    }
	
	@Override
	public boolean hasVaria(ItemStack itemStack){
		// Returns true whatever the stack, so no per-stack state can switch these abilities off.
		return true;
	}
	
	@Override
	public boolean phazonImmune(ItemStack itemStack){
		return true;
	}
	
	@Override
	public boolean hasPED(ItemStack itemStack){
		return true;
	}
	
	@Override
	public boolean usesModel(){
		return true;
	}
}

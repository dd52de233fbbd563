/*
 * An armor piece whose icon is chosen by comparing this instance with the four dark suit fields in
 * Main, and which reports true for Varia and dark resistance. Every slot shares one texture. It
 * renders with ClientProxy.dark, posed for the slot by MetroidArmor.setArmorModel, unless the
 * inherited getArmorModel already returns a ModelNoArmor.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.ClientProxy;
import cylatec.Main;
import cylatec.api.client.models.armor.ModelNoArmor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class DarkSuit extends MetroidArmor {

	public DarkSuit(ArmorMaterial material, int renderIndex, int armorType) {
		super(material, renderIndex, armorType);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg)
	{

		// The checks test identity, so an instance that matches none of the four fields leaves
		// field_77791_bV unassigned.
		if (this == Main.darkSuitHelmet)
		{
			this.field_77791_bV = reg.func_94245_a("mc3:darksuithelmet");
		}
		if (this == Main.darkSuitChestplate)
		{
			this.field_77791_bV = reg.func_94245_a("mc3:darksuitchestplate");
		}
		if (this == Main.darkSuitLeggings)
		{
			this.field_77791_bV = reg.func_94245_a("mc3:darksuitleggings");
		}
		if (this == Main.darkSuitBoots)
		{
			this.field_77791_bV = reg.func_94245_a("mc3:darksuitboots");
		}

	}
	
	@SideOnly(Side.CLIENT)
	public String getArmorTexture(ItemStack is, Entity entity, int slot, String layer)
	{
	    // The stack, entity, slot and layer are ignored, so all four pieces draw from the same
	    // sheet.
	    return "mc3" + ":" + "textures/armor/darksuit" + ".png";
	}
	
	/**
     * allows items to add custom lines of information to the mouseover description
     */
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean unknown)
    {
    	// Adds four fixed lines; the stack, player and flag play no part.
    	list.add(EnumChatFormatting.YELLOW + "Fused with dark energy!");
    	list.add(EnumChatFormatting.GOLD + "Set Bonus:");
    	list.add(EnumChatFormatting.YELLOW + "Reduced damage taken from");
    	list.add(EnumChatFormatting.YELLOW + "Dark atmospheres.");
    }
    
    @Override
    public boolean hasVaria(ItemStack stack)
    {
    	return true;
    }
    
    @Override
    public boolean hasDarkRes(ItemStack stack)
    {
    	return true;
    }

    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
    {
	ModelBiped armorModel = null;
	// A ModelNoArmor from the inherited call is returned as it is, with no slot posing.
	ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot);
	if (model instanceof ModelNoArmor)
	{
	    return model;
	}
	if (itemStack != null)
	{
	    // If the stack is not a DarkSuit, armorModel stays null and setArmorModel returns null.
	    if (itemStack.func_77973_b() instanceof DarkSuit)
	    {
		armorModel = ClientProxy.dark;
	    }
	}
	return this.setArmorModel(armorModel, entityLiving, armorSlot);
    }

    @Override
    public boolean usesModel() 
    {
	return true;
    }
}

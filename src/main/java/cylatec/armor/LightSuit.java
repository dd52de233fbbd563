/*
 * An armor piece that picks its icon by comparing this instance with Main's four light suit
 * fields. Helmet, chestplate and boots use the lightsuit_1 texture, leggings use lightsuit_2, and
 * any other instance gets null. It reports true for Varia, dark resistance and dark immunity and
 * leaves the other abilities at MetroidArmor's defaults.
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

public class LightSuit extends MetroidArmor {

	public LightSuit(ArmorMaterial material, int renderIndex, int armorType) {
		super(material, renderIndex, armorType);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg)
	{

		// Each test is identity, so an instance that matches none of the fields leaves
		// field_77791_bV unassigned.
		if (this == Main.lightSuitHelmet)
		{
			this.field_77791_bV = reg.func_94245_a("mc3:lightsuithelmet");
		}
		if (this == Main.lightSuitChestplate)
		{
			this.field_77791_bV = reg.func_94245_a("mc3:lightsuitchestplate");
		}
		if (this == Main.lightSuitLeggings)
		{
			this.field_77791_bV = reg.func_94245_a("mc3:lightsuitleggings");
		}
		if (this == Main.lightSuitBoots)
		{
			this.field_77791_bV = reg.func_94245_a("mc3:lightsuitboots");
		}

	}
	
	@SideOnly(Side.CLIENT)
	public String getArmorTexture(ItemStack is, Entity entity, int slot, String layer)
	{
		// Three pieces share the _1 sheet and the leggings take _2.
		if (this == Main.lightSuitHelmet || this == Main.lightSuitChestplate
				|| this == Main.lightSuitBoots)
		{
			return "mc3" + ":" + "textures/armor/lightsuit_1" + ".png";
		} else if (this == Main.lightSuitLeggings)
		{
			return "mc3" + ":" + "textures/armor/lightsuit_2" + ".png";
		} else
		{
			// Reached only by an instance that is none of the four light suit fields.
			return null;
		}
	}
	
	 /**
     * allows items to add custom lines of information to the mouseover description
     */
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean unknown)
    {
    	// Adds four fixed lines; the stack, player and flag are ignored.
    	list.add(EnumChatFormatting.YELLOW + "Fused with light energy!");
    	list.add(EnumChatFormatting.GOLD + "Set Bonus:");
    	list.add(EnumChatFormatting.YELLOW + "Immunity to damage from");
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
    
    /**
     * Of the classes shown, only LightSuit returns true here; DarkSuit stops at hasDarkRes.
     */
    @Override
    public boolean darkImmune(ItemStack stack)
    {
    	return true;
    }

    @Override
    public boolean usesModel() 
    {
	return true;
    }

}

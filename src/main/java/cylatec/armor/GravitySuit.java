/*
 * Armor that adds Galacticraft's IArmorGravity hooks. It picks icons by identity against Main's
 * four gravity suit fields and reports Varia, fire resistance and gravity. Both gravity overrides
 * run one test: this piece's field_77881_a must be 2, all four slots must hold Metroid armor, and
 * every piece must report hasGravity. If all of that holds, they return 100; otherwise they return
 * 0. The texture path depends on ClientProxy.useVariaModelMH, and the model comes from
 * ClientProxy.getVariaModel().
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.ClientProxy;
import cylatec.Main;
import cylatec.api.client.models.armor.ModelNoArmor;
import cylatec.api.item.IMetroidArmor;

import micdoodle8.mods.galacticraft.api.item.IArmorGravity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class GravitySuit extends MetroidArmor implements IArmorGravity {

	public GravitySuit(ArmorMaterial material, int renderIndex, int armorType) {
		super(material, renderIndex, armorType);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg)
	{

		if (this == Main.gravitySuitHelmet)
		{
			this.field_77791_bV = reg.func_94245_a("mc3:gravitysuithelmet");
		}
		if (this == Main.gravitySuitChestplate)
		{
			this.field_77791_bV = reg.func_94245_a("mc3:gravitysuitchestplate");
		}
		if (this == Main.gravitySuitLeggings)
		{
			this.field_77791_bV = reg.func_94245_a("mc3:gravitysuitleggings");
		}
		if (this == Main.gravitySuitBoots)
		{
			this.field_77791_bV = reg.func_94245_a("mc3:gravitysuitboots");
		}

	}
	
	@SideOnly(Side.CLIENT)
	public String getArmorTexture(ItemStack is, Entity entity, int slot, String layer)
	{
	    // Uses the _mh texture while ClientProxy.useVariaModelMH is set and the plain one
	    // otherwise; slot and layer play no part.
	    return ClientProxy.useVariaModelMH ? "mc3" + ":" + "textures/armor/gravitysuit_mh" + ".png" : "mc3" + ":" + "textures/armor/gravitysuit" + ".png";
	}
    
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean unknown)
    {
    	list.add(EnumChatFormatting.YELLOW + "The final Chozo power suit,");
        list.add(EnumChatFormatting.YELLOW + "with heaps of benefits!");
        list.add(EnumChatFormatting.GOLD + "Set Bonus:");
        list.add(EnumChatFormatting.YELLOW + "Prevents heat-based damage.");
        list.add(EnumChatFormatting.YELLOW + "Simulates normal gravity.");
    }
	
	@Override
	public int gravityOverrideIfLow(EntityPlayer player)
	{
		// Only an instance whose field_77881_a equals 2 can return a nonzero value; for any other
		// value this method returns 0 without reading the player's armor.
		if(this.field_77881_a == 2)
    	{
        	// Slots 0 through 3 from func_82169_q are named boots, legs, chest and helm. The casts
        	// below run only after all four isMetroidArmor checks pass.
        	ItemStack boots = player.func_82169_q(0);
        	ItemStack legs = player.func_82169_q(1);
        	ItemStack chest = player.func_82169_q(2);
        	ItemStack helm = player.func_82169_q(3);
    		if(MetroidArmorHelper.isMetroidArmor(boots)
    		&& MetroidArmorHelper.isMetroidArmor(legs)
    		&& MetroidArmorHelper.isMetroidArmor(chest)
    		&& MetroidArmorHelper.isMetroidArmor(helm))
    		{
    	        // && stops at the first piece without gravity. For example, if the boots are a
    	        // DarkSuit piece, which inherits false from MetroidArmor, the result is false at
    	        // once and the method returns 0.
    	        boolean hasGravityForm = 
    	        ((IMetroidArmor)boots.func_77973_b()).hasGravity(boots) 
    	        && ((IMetroidArmor)legs.func_77973_b()).hasGravity(legs)
    	        && ((IMetroidArmor)chest.func_77973_b()).hasGravity(chest)
    	        && ((IMetroidArmor)helm.func_77973_b()).hasGravity(helm);
	    		
	    		if(hasGravityForm) return 100;
    		}
    	}
		return 0;
	}
	
	@Override
    public int gravityOverrideIfHigh(EntityPlayer player)
    {
    	// Runs the same test as gravityOverrideIfLow with the same 100 or 0 result, so a full
    	// gravity set gives the same value whether gravity is low or high.
    	if(this.field_77881_a == 2)
    	{
        	ItemStack boots = player.func_82169_q(0);
        	ItemStack legs = player.func_82169_q(1);
        	ItemStack chest = player.func_82169_q(2);
        	ItemStack helm = player.func_82169_q(3);
    		if(MetroidArmorHelper.isMetroidArmor(boots)
    		&& MetroidArmorHelper.isMetroidArmor(legs)
    		&& MetroidArmorHelper.isMetroidArmor(chest)
    		&& MetroidArmorHelper.isMetroidArmor(helm))
    		{
    	        boolean hasGravityForm = 
    	        ((IMetroidArmor)boots.func_77973_b()).hasGravity(boots) 
    	        && ((IMetroidArmor)legs.func_77973_b()).hasGravity(legs)
    	        && ((IMetroidArmor)chest.func_77973_b()).hasGravity(chest)
    	        && ((IMetroidArmor)helm.func_77973_b()).hasGravity(helm);
	    		
	    		if(hasGravityForm) return 100;
    		}
    	}
		return 0;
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
	 * Returning true here lets a full set of these pieces pass the hasGravityForm test above.
	 */
	@Override
    public boolean hasGravity(ItemStack stack)
    {
    	return true;
    }

    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
    {
	ModelBiped armorModel = null;
	ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot);
	// A ModelNoArmor from the inherited call is returned as it is.
	if (model instanceof ModelNoArmor)
	{
	    return model;
	}
	if (itemStack != null)
	{
	    // Any GravitySuit stack takes the model from ClientProxy.getVariaModel(); other stacks
	    // leave armorModel null, so null is returned.
	    if (itemStack.func_77973_b() instanceof GravitySuit)
	    {
		armorModel =  ClientProxy.getVariaModel();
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

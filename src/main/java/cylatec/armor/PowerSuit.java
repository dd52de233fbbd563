/*
 * Defines the basic Power Suit pieces: icons are picked by comparing this with the Main.powerSuit
 * fields, all pieces share one texture, the tooltip lists no set bonus, and rendering uses the
 * ClientProxy.power model. No ability checks are overridden, so they are inherited from
 * MetroidArmor unchanged.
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
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class PowerSuit extends MetroidArmor {

	public PowerSuit(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
		super(material, renderIndex, armorType);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		// These are separate if checks, and an instance matching none of the four Main fields
		// leaves field_77791_bV unset by this method.
		if(this == Main.powerSuitHelmet)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:powersuithelmet");
		if(this == Main.powerSuitChestplate)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:powersuitchestplate");
		if(this == Main.powerSuitLeggings)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:powersuitleggings");
		if(this == Main.powerSuitBoots)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:powersuitboots");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type){
		// Returned for every slot and type, so each piece draws from the same sheet.
		return "mc3:textures/armor/powersuit.png";
    }

	@Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean par4)
    {
        list.add(EnumChatFormatting.YELLOW + "Standard Chozo battle armor,");
        list.add(EnumChatFormatting.YELLOW + "Modified for Samus Aran's use.");
        list.add(EnumChatFormatting.GOLD + "Set Bonus:");
        list.add(EnumChatFormatting.YELLOW + "none");
    }
	
	@Override
	@SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
    {
		ModelBiped armorModel = null;
		
    	ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot);
		
		// The parent's choice wins when it yields ModelNoArmor; otherwise the parent's result is
		// discarded.
		if(model instanceof ModelNoArmor)
			return model;

		if (itemStack != null)
			if (itemStack.func_77973_b() instanceof PowerSuit)
				armorModel = ClientProxy.power;
		
		return setArmorModel(armorModel, entityLiving, armorSlot);
    }
	
	@Override
	public boolean usesModel(){
		return true;
	}
}

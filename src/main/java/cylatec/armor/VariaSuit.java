/*
 * Defines the Varia Suit pieces, which choose icons by identity against the Main.variaSuit fields,
 * report hasVaria true for any stack and render with ClientProxy.getVariaModel(), the same model
 * PhazonSuit uses. Both the texture sheet and the model come from ClientProxy, so client-side
 * settings there change how every piece looks.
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

public class VariaSuit extends MetroidArmor {

	public VariaSuit(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
		super(material, renderIndex, armorType);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		// Each if compares this with one Main field; at most one matches, and no match leaves the
		// icon field alone.
		if(this == Main.variaSuitHelmet)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:variasuithelmet");
		if(this == Main.variaSuitChestplate)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:variasuitchestplate");
		if(this == Main.variaSuitLeggings)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:variasuitleggings");
		if(this == Main.variaSuitBoots)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:variasuitboots");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type){
		// One ClientProxy flag switches all four pieces between the _mh sheet and the plain one.
		if(ClientProxy.useVariaModelMH)
			return "mc3:textures/armor/variasuit_mh.png";
		return "mc3:textures/armor/variasuit.png";
    }

	@Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean par4)
    {
        list.add(EnumChatFormatting.YELLOW + "Samus Arans' power suit,");
        list.add(EnumChatFormatting.YELLOW + "With added thermal protection!");
        list.add(EnumChatFormatting.GOLD + "Set Bonus:");
        list.add(EnumChatFormatting.YELLOW + "Prevents you from being on fire.");
        list.add(EnumChatFormatting.YELLOW + "(you still take damage in fire though)");
    }
	
	@Override
	public boolean hasVaria(ItemStack itemStack){
		// Only varia is overridden here; the other ability checks are inherited from MetroidArmor
		// unchanged.
		return true;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
    {
		ModelBiped armorModel = null;
		
    	ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot);
		
		// If the parent chose ModelNoArmor, that choice is kept and the varia model is not
		// fetched.
		if(model instanceof ModelNoArmor)
			return model;

		if (itemStack != null)
			if (itemStack.func_77973_b() instanceof VariaSuit)
				armorModel = ClientProxy.getVariaModel();
		
		return setArmorModel(armorModel, entityLiving, armorSlot);
    }

	@Override
	public boolean usesModel(){
		return true;
	}
}

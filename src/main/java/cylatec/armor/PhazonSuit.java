/*
 * Defines the Phazon suit pieces, which pick icons by identity against the Main.phazonSuit fields,
 * share one texture sheet and a model from ClientProxy, and report varia, fire resistance, gravity
 * and phazon immunity for any stack. Through Galacticraft's IArmorGravity, both gravity overrides
 * return 100 only when the piece handling the call has field_77881_a equal to 2 and the player
 * wears four IMetroidArmor pieces that all report hasGravity; otherwise they return 0.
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
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class PhazonSuit extends MetroidArmor implements IArmorGravity {

	public PhazonSuit(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
		super(material, renderIndex, armorType);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		if(this == Main.phazonSuitHelmet)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:phazonsuithelmet");
		if(this == Main.phazonSuitChestplate)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:phazonsuitchestplate");
		if(this == Main.phazonSuitLeggings)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:phazonsuitleggings");
		if(this == Main.phazonSuitBoots)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:phazonsuitboots");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type){
		// One ClientProxy flag picks between two texture sheets, and every piece uses the same
		// sheet.
		if(ClientProxy.useVariaModelMH)
			return "mc3:textures/armor/phazonsuit_mh.png";
		return "mc3:textures/armor/phazonsuit.png";
    }

	@Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean par4)
    {
        list.add(EnumChatFormatting.YELLOW + "Corrupted with phazon,");
        list.add(EnumChatFormatting.YELLOW + "grants immunity to blue phazon!");
        list.add(EnumChatFormatting.GOLD + "Set Bonus:");
        list.add(EnumChatFormatting.YELLOW + "Prevents heat-based damage.");
        list.add(EnumChatFormatting.YELLOW + "Simulates normal gravity.");
        list.add(EnumChatFormatting.YELLOW + "Negates the effects of blue phazon.");
    }

	@Override
	public boolean hasVaria(ItemStack itemStack){
		return true;
	}
	
	@Override
	public boolean hasFireRes(ItemStack itemStack){
		return true;
	}
	
	@Override
	public boolean hasGravity(ItemStack itemStack){
		return true;
	}
	
	@Override
	public boolean phazonImmune(ItemStack itemStack){
		return true;
	}

	@Override
	public int gravityOverrideIfLow(EntityPlayer player){
		// A piece whose field_77881_a is not 2 returns 0 at once; only a piece with value 2
		// inspects what the player is wearing.
		if(this.field_77881_a == 2){
			ItemStack boots = player.func_82169_q(0);
			ItemStack pants = player.func_82169_q(1);
			ItemStack plate = player.func_82169_q(2);
			ItemStack helmet = player.func_82169_q(3);
	
			// isMetroidArmor rejects null stacks and non-IMetroidArmor items first, and &&
			// short-circuits, so the casts below run only on the four checked stacks. Mixed sets
			// qualify too: any IMetroidArmor pieces whose hasGravity returns true count, not only
			// Phazon ones.
			if(MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(pants) && MetroidArmorHelper.isMetroidArmor(plate) && MetroidArmorHelper.isMetroidArmor(helmet)){
				if(((IMetroidArmor)boots.func_77973_b()).hasGravity(boots) && ((IMetroidArmor)pants.func_77973_b()).hasGravity(pants) && ((IMetroidArmor)plate.func_77973_b()).hasGravity(plate) && ((IMetroidArmor)helmet.func_77973_b()).hasGravity(helmet))
					return 100;
				// Four Metroid pieces without gravity on all of them give 0, the same result as a
				// set missing a Metroid piece.
				return 0;
			}
		}
		return 0;
    }	
	
	@Override
	public int gravityOverrideIfHigh(EntityPlayer player){
		// Same test as gravityOverrideIfLow, so the result is 100 or 0 whichever way the gravity
		// differs.
		if(this.field_77881_a == 2){
			ItemStack boots = player.func_82169_q(0);
			ItemStack pants = player.func_82169_q(1);
			ItemStack plate = player.func_82169_q(2);
			ItemStack helmet = player.func_82169_q(3);
	
			if(MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(pants) && MetroidArmorHelper.isMetroidArmor(plate) && MetroidArmorHelper.isMetroidArmor(helmet)){
				if(((IMetroidArmor)boots.func_77973_b()).hasGravity(boots) && ((IMetroidArmor)pants.func_77973_b()).hasGravity(pants) && ((IMetroidArmor)plate.func_77973_b()).hasGravity(plate) && ((IMetroidArmor)helmet.func_77973_b()).hasGravity(helmet))
					return 100;
				return 0;
			}
		}
		return 0;
    }
	
	
	@Override
	@SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
    {
		ModelBiped armorModel = null;
		
    	ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot);
		
		// A ModelNoArmor from the parent is returned unchanged, and the custom model is skipped.
		if(model instanceof ModelNoArmor)
			return model;

		// armorModel stays null if the stack is null or holds some other item, and that null is
		// then passed to setArmorModel.
		if (itemStack != null)
			if (itemStack.func_77973_b() instanceof PhazonSuit)
				armorModel = ClientProxy.getVariaModel();
		
		return setArmorModel(armorModel, entityLiving, armorSlot);
    }
	
	@Override
	public boolean usesModel(){
		return true;
	}
}

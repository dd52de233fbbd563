/*
 * Abstract base for the suit items. The constructor passes Main.MetroidCubedSuits to func_77637_a.
 * Every ability query has a default for subclasses to override: water breathing and no fall damage
 * are true, and the rest are false. Upgrades are kept as boolean NBT flags keyed by name.
 * setArmorModel poses a given biped model for one armor slot and for the wearer's current state.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.api.item.IMetroidArmor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public abstract class MetroidArmor extends ItemArmor implements IMetroidArmor {

	public MetroidArmor(ArmorMaterial material, int renderIndex, int armorType) {
		super(material, renderIndex, armorType);
		this.func_77637_a(Main.MetroidCubedSuits);
	}
	
	@Override
    public boolean waterBreathing(ItemStack stack)
    {
    	return true;
    }
	
	@Override
    public boolean noFallDamage(ItemStack stack)
    {
    	return true;
    }
    
    @Override
    public boolean hasVaria(ItemStack stack)
    {
    	return false;
    }
    
    @Override
    public boolean hasFireRes(ItemStack stack)
    {
    	return false;
    }
    
    @Override
    public boolean hasGravity(ItemStack stack)
    {
    	return false;
    }
    
    @Override
    public boolean phazonImmune(ItemStack stack)
    {
    	return false;
    }
    
    @Override
    public boolean hasPED(ItemStack stack)
    {
    	return false;
    }
    
    @Override
    public boolean hasDarkRes(ItemStack stack)
    {
    	return false;
    }
    
    @Override
    public boolean darkImmune(ItemStack stack)
    {
    	return false;
    }

    /**
     * A null stack gives false. If the stack has no tag, one is created and attached. A repeated
     * call with the same name gives true the first time and false after that.
     */
    public boolean applyUpgrade(ItemStack stack, String upgradeName)
    {
		if(stack == null) return false;
		
		NBTTagCompound nbt = stack.func_77978_p();
		
		if(nbt == null) {
			nbt = new NBTTagCompound();
			stack.func_77982_d(nbt);
		}
		
		// A flag already set to true stops here with no change.
		if(nbt.func_74767_n(upgradeName)) return false;
		
		nbt.func_74757_a(upgradeName, true);
		
		stack.func_77982_d(nbt);
		return true;
	}
    
    /**
     * Only reads: a null stack, or a stack without a tag, answers false and no tag is created.
     */
    public boolean hasUpgrade(ItemStack stack, String upgradeName)
	{
		if(stack == null) return false;
		
		NBTTagCompound nbt = stack.func_77978_p();
		
		if(nbt == null) return false;
		
		return nbt.func_74767_n(upgradeName);
	}
	
    /**
     * Every subclass shown returns true.
     */
    public abstract boolean usesModel();
	
    /**
     * Changes the given model in place and returns it, so with a shared instance such as
     * ClientProxy.dark the most recent call decides its state; a null model gives null.
     */
    @SideOnly(Side.CLIENT)
    public ModelBiped setArmorModel(ModelBiped armorModel, EntityLivingBase entityLiving, int armorSlot)
    {
	if (armorModel == null)
	{
	    return null;
	} else
	{
	    // Slot 0 shows the first two parts, slot 1 the next three, and slots 2 and 3 the last two.
	    // For example, armorSlot 1 hides the two parts set for slot 0 and the two set for slots 2
	    // and 3, and shows the three in between.
	    armorModel.field_78116_c.field_78806_j = armorSlot == 0;
	    armorModel.field_78114_d.field_78806_j = armorSlot == 0;

	    armorModel.field_78115_e.field_78806_j = armorSlot == 1;
	    armorModel.field_78112_f.field_78806_j = armorSlot == 1;
	    armorModel.field_78113_g.field_78806_j = armorSlot == 1;

	    armorModel.field_78123_h.field_78806_j = armorSlot == 2
		    || armorSlot == 3;
	    armorModel.field_78124_i.field_78806_j = armorSlot == 2
		    || armorSlot == 3;

	    // These three states are copied from the entity on every call, so the pose follows the
	    // current wearer.
	    armorModel.field_78117_n = entityLiving.func_70093_af();
	    armorModel.field_78093_q = entityLiving.func_70115_ae();
	    armorModel.field_78091_s = entityLiving.func_70631_g_();

	    // The value is 1 when func_70694_bm returns a stack and 0 when it returns null.
	    armorModel.field_78120_m = entityLiving.func_70694_bm() != null ? 1
		    : 0;

	    if (entityLiving instanceof EntityPlayer)
	    {
		// True only for a player whose func_71057_bx exceeds 1 while holding an item whose
		// func_77661_b gives EnumAction.bow.
		armorModel.field_78118_o = entityLiving.func_70694_bm() != null
			&& ((EntityPlayer) entityLiving).func_71057_bx() > 1
			&& entityLiving
				.func_70694_bm()
				.func_77973_b()
				.func_77661_b(entityLiving.func_70694_bm()) == EnumAction.bow;
	    } else
	    {
		// Entities that are not players always get false.
		armorModel.field_78118_o = false;
	    }
	}

	return armorModel;
    }

	
}

/*
 * Stores an armor piece's energy tanks and energy in its item stack's NBTTagCompound under "tanks"
 * and "energy", and tests whether a stack holds an IMetroidArmor item. Each accessor reads the
 * stack's compound, or a new empty one when it has none, and each writer sets the compound back on
 * the stack. Maximum energy is never stored but computed as tanks times 100, so tanks should be
 * set before energy is changed or reset.
 */
package cylatec.armor;

import cylatec.api.item.IMetroidArmor;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class MetroidArmorHelper {

	
	public static void setEnergyTanks(ItemStack itemStack, int num){
		// A negative count is ignored and the stored value stays as it was, unlike
		// changeEnergyTanks, which clamps to zero.
		if(num < 0)
			return;
		
		NBTTagCompound nbt = itemStack.func_77978_p();
		
		if(nbt == null)
			nbt = new NBTTagCompound();
		
		nbt.func_74768_a("tanks", num);
		
		itemStack.func_77982_d(nbt);
	}
	
	public static int getEnergyTanks(ItemStack itemStack){
		NBTTagCompound nbt = itemStack.func_77978_p();
		
		if(nbt == null)
			nbt = new NBTTagCompound();
		
		return nbt.func_74762_e("tanks");
	}
	
	public static void changeEnergyTanks(ItemStack itemStack, int num){
		NBTTagCompound nbt = itemStack.func_77978_p();
		
		if(nbt == null)
			nbt = new NBTTagCompound();
		
		// The delta is added before clamping, e.g. 2 tanks with num -5 gives -3, which is stored
		// as 0.
		num += nbt.func_74762_e("tanks");
		
		if(num < 0)
			num = 0;
		
		nbt.func_74768_a("tanks", num);
		
		itemStack.func_77982_d(nbt);
	}
	
	public static int getMaxEnergy(ItemStack itemStack){
		NBTTagCompound nbt = itemStack.func_77978_p();
		
		if(nbt == null)
			nbt = new NBTTagCompound();
		
		return (nbt.func_74762_e("tanks") * 100);
	}
	
	/** Each energy tank holds 100 units of energy. */
	public static void setEnergy(ItemStack itemStack, float energy){
		// Only the floor is enforced here; a value above tanks times 100 is stored as given,
		// whereas changeEnergy caps it.
		if(energy < 0)
			energy = 0;
		
		NBTTagCompound nbt = itemStack.func_77978_p();
		
		if(nbt == null)
			nbt = new NBTTagCompound();
		
		nbt.func_74776_a("energy", energy);
		
		itemStack.func_77982_d(nbt);
	}
	
	public static float getEnergy(ItemStack itemStack){
		NBTTagCompound nbt = itemStack.func_77978_p();
		
		if(nbt == null)
			nbt = new NBTTagCompound();
		
		return nbt.func_74760_g("energy");
	}
	
	/** Adds to the energy, capped at the maximum; returns the amount that could not be drained below zero. */
	public static float changeEnergy(ItemStack itemStack, float energy){
		float excess = 0f;
		
		NBTTagCompound nbt = itemStack.func_77978_p();
		
		if(nbt == null)
			nbt = new NBTTagCompound();
		
		energy += nbt.func_74769_h("energy");
		
		// e.g. stored 50 plus -80 is -30, so 30 is returned and 0 stored; overflow is dropped
		// instead of returned, so with 3 tanks, 280 plus 50 stores 300 and returns 0.
		if(energy < 0){
			excess = -energy;
			energy = 0;
		}
		
		if(energy > (nbt.func_74762_e("tanks") * 100))
			energy = (nbt.func_74762_e("tanks") * 100);
		
		nbt.func_74776_a("energy", energy);
		
		itemStack.func_77982_d(nbt);
		
		return excess;
	}
	
	/** Fills up the energy to max. */
	public static void resetEnergy(ItemStack itemStack){
		NBTTagCompound nbt = itemStack.func_77978_p();
		
		if(nbt == null)
			nbt = new NBTTagCompound();
		
		nbt.func_74776_a("energy", (nbt.func_74762_e("tanks") * 100));
		
		itemStack.func_77982_d(nbt);
	}

	public static boolean isMetroidArmor(ItemStack stack){
		if(stack != null && stack.func_77973_b() instanceof IMetroidArmor)
			return true;
		return false;
	}
	
	public static final String NIGHTVISION = "nightvision";
	public static final String THERMAL = "thermal";
	public static final String XRAY = "xray";
	public static final String SPACEJUMP = "spacejump";
	public static final String MORPHBALL = "morphball";
	public static final String SCREWATTACK = "screwattack";
}

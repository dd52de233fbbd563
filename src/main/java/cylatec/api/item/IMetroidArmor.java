/*
 * A contract for suit items: per-stack yes/no questions about each protective ability, plus
 * setting and testing named upgrades on a stack.
 */
package cylatec.api.item;

import net.minecraft.item.ItemStack;

public interface IMetroidArmor {

	public boolean waterBreathing(ItemStack stack);
	public boolean noFallDamage(ItemStack stack);
	public boolean hasVaria(ItemStack stack);
	public boolean hasFireRes(ItemStack stack);
	public boolean hasGravity(ItemStack stack);
	public boolean phazonImmune(ItemStack stack);
	public boolean hasPED(ItemStack stack);
	public boolean hasDarkRes(ItemStack stack);
	public boolean darkImmune(ItemStack stack);
	
	/**
	 * In MetroidArmor, false means a null stack or an upgrade that is already set.
	 */
	public boolean applyUpgrade(ItemStack stack, String upgradeName);
	public boolean hasUpgrade(ItemStack stack, String upgradeName);
	
}

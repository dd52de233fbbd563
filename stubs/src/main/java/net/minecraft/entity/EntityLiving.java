// Stand-in: Minecraft's mob base: a held item and four armor slots.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	private final ItemStack[] equipment = new ItemStack[5];

	public EntityLiving(World world) {
		super(world);
	}

	public ItemStack func_70694_bm() { return equipment[0]; }
	public void func_70062_b(int slot, ItemStack stack) { equipment[slot] = stack; }

	public ItemStack[] func_70035_c() {
		// Armor only here; Minecraft's returns all five slots.
		return new ItemStack[] { equipment[1], equipment[2], equipment[3], equipment[4] };
	}
}

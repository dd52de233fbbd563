// Stand-in: Minecraft's player inventory: 36 main slots (0-8 the hotbar), then 4 armor slots (36-39).
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) {
		field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	public int func_70302_i_() { return field_70462_a.length + 4; }

	public ItemStack func_70301_a(int slot) {
		return slot >= field_70462_a.length ? field_70460_b[slot - field_70462_a.length] : field_70462_a[slot];
	}

	public ItemStack func_70440_f(int slot) { return field_70460_b[slot]; }

	public int func_70447_i() {
		for (int i = 0; i < field_70462_a.length; i++) if (field_70462_a[i] == null) return i;
		return -1;
	}

	/** Fills matching stacks first, then the first empty slot; false if nothing could be added. */
	public boolean func_70441_a(ItemStack stack) {
		for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
			ItemStack s = field_70462_a[i];
			if (s != null && s.func_77969_a(stack) && ItemStack.func_77989_b(s, stack) && s.field_77994_a < s.func_77976_d()) {
				int n = Math.min(stack.field_77994_a, s.func_77976_d() - s.field_77994_a);
				s.field_77994_a += n;
				stack.field_77994_a -= n;
			}
		}
		while (stack.field_77994_a > 0) {
			int i = func_70447_i();
			// Returns false whenever some of the stack is left over, even after part was stored;
			// Minecraft returns true once anything was added.
			if (i < 0) return false;
			ItemStack s = stack.func_77946_l();
			s.field_77994_a = Math.min(stack.field_77994_a, stack.func_77976_d());
			stack.field_77994_a -= s.field_77994_a;
			field_70462_a[i] = s;
		}
		return true;
	}

	/** Ticks every stack: Item.onUpdate for the main slots, Forge's onArmorTick for the armor; empties used-up stacks. */
	public void func_70429_k() {
		for (int i = 0; i < field_70462_a.length; i++) {
			if (field_70462_a[i] != null) {
				field_70462_a[i].func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
				if (field_70462_a[i] != null && field_70462_a[i].field_77994_a <= 0) field_70462_a[i] = null;
			}
		}
		for (ItemStack s : field_70460_b) if (s != null) s.func_77973_b().onArmorTick(field_70458_d.field_70170_p, field_70458_d, s);
	}
}

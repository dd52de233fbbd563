// Stand-in: Minecraft's creative inventory tabs; each new tab takes the next index.
package net.minecraft.creativetab;

import java.util.Arrays;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
	public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
	/**
	 * The only vanilla tab here, so it takes index 0; Minecraft defines twelve.
	 */
	public static final CreativeTabs field_78026_f = new CreativeTabs("misc") {
		public Item func_78016_d() {
			return Item.func_150899_d(325);
		}
	};

	private final int tabIndex;
	private final String tabLabel;
	private ItemStack iconItemStack;

	public CreativeTabs(String label) {
		tabIndex = field_78032_a.length;
		field_78032_a = Arrays.copyOf(field_78032_a, tabIndex + 1);
		field_78032_a[tabIndex] = this;
		tabLabel = label;
	}

	public String func_78013_b() { return tabLabel; }
	public abstract Item func_78016_d();
	public int func_151243_f() { return 0; }

	public ItemStack func_151244_d() {
		if (iconItemStack == null) iconItemStack = new ItemStack(func_78016_d(), 1, func_151243_f());
		return iconItemStack;
	}
}

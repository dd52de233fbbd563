// Stand-in: Minecraft's armor item. It declares no getArmorModel: Forge's Item one answers, unless a coremod adds one.
package net.minecraft.item;

public class ItemArmor extends Item {
	public enum ArmorMaterial {
		CLOTH(5, new int[] { 1, 3, 2, 1 }, 15), CHAIN(15, new int[] { 2, 5, 4, 1 }, 12), IRON(15, new int[] { 2, 6, 5, 2 }, 9),
		GOLD(7, new int[] { 2, 5, 3, 1 }, 25), DIAMOND(33, new int[] { 3, 8, 6, 3 }, 10);

		private final int maxDamageFactor;
		private final int[] damageReductionAmountArray;
		private final int enchantability;

		private ArmorMaterial(int durability, int[] reductionAmounts, int enchantability) {
			this.maxDamageFactor = durability;
			this.damageReductionAmountArray = reductionAmounts;
			this.enchantability = enchantability;
		}

		public int func_78046_a(int armorType) { return damageReductionAmountArray[armorType]; }
		public int func_78049_a(int armorType) { return new int[] { 11, 16, 15, 13 }[armorType] * maxDamageFactor; }
	}

	public final int field_77881_a;
	public final int field_77879_b;
	public final int field_77880_c;
	private final ArmorMaterial material;

	/**
	 * Minecraft's constructor also puts the item on the combat creative tab; this one leaves the
	 * tab unset.
	 */
	public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
		this.material = material;
		this.field_77881_a = armorType;
		this.field_77880_c = renderIndex;
		this.field_77879_b = material.func_78046_a(armorType);
		func_77656_e(material.func_78049_a(armorType));
		field_77777_bU = 1;
	}

}

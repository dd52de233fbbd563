package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The arm cannon. Upgrades, mode and ammunition are kept in the stack's NBT tag; a stack without a
 * tag reads as mode 0, no upgrades and no ammunition, and a write attaches a new tag. Firing is
 * driven by MetroidTickHandler from the use key, so right-click starts no item use.
 */
public class Beam extends Item {

	public Beam() {
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(Main.MetroidCubedWeapons);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("mc3:beam");
	}

	/**
	 * A stack without a tag gets a fresh compound that is not attached, so anything written to it
	 * is lost; writers go through write().
	 */
	private static NBTTagCompound read(ItemStack stack) {
		NBTTagCompound nbt = stack.func_77978_p();
		return nbt == null ? new NBTTagCompound() : nbt;
	}

	/**
	 * Attaches the tag read above; a stack that already had one is simply given the same tag
	 * again.
	 */
	private static NBTTagCompound write(ItemStack stack) {
		NBTTagCompound nbt = read(stack);
		stack.func_77982_d(nbt);
		return nbt;
	}

	// Counts are kept within 0 and max; the keys differ from the upgrade names "missile" and
	// "powerbomb", which are booleans in the same tag.
	private static void setCount(ItemStack stack, String key, int num, int max) {
		write(stack).func_74768_a(key, Math.max(0, Math.min(num, max)));
	}

	public static boolean hasUpgrade(ItemStack stack, String name) {
		return read(stack).func_74767_n(name);
	}

	/** Note the order: the value comes before the upgrade name. */
	public static void setUpgrade(ItemStack stack, boolean value, String name) {
		write(stack).func_74757_a(name, value);
	}

	/**
	 * 0 when the stack has no mode stored.
	 */
	public static byte getMode(ItemStack stack) {
		return read(stack).func_74771_c("mode");
	}

	public static void setMode(ItemStack stack, byte mode) {
		write(stack).func_74774_a("mode", mode);
	}

	public static int getMissiles(ItemStack stack) {
		return read(stack).func_74762_e("missiles");
	}

	/**
	 * Caps only at Integer.MAX_VALUE, so this can go above maxmissiles; refills and pickups go
	 * through changeMissiles instead.
	 */
	public static void setMissiles(ItemStack stack, int num) {
		setCount(stack, "missiles", num, Integer.MAX_VALUE);
	}

	/**
	 * Capped at the maximum: 18 plus 5 with a maximum of 20 stores 20, and a negative result
	 * stores 0.
	 */
	public static void changeMissiles(ItemStack stack, int num) {
		setCount(stack, "missiles", getMissiles(stack) + num, getMaxMissiles(stack));
	}

	public static int getMaxMissiles(ItemStack stack) {
		return read(stack).func_74762_e("maxmissiles");
	}

	public static void setMaxMissiles(ItemStack stack, int num) {
		setCount(stack, "maxmissiles", num, Integer.MAX_VALUE);
	}

	public static void changeMaxMissiles(ItemStack stack, int num) {
		setCount(stack, "maxmissiles", getMaxMissiles(stack) + num, Integer.MAX_VALUE);
	}

	public static int getPowerBombs(ItemStack stack) {
		return read(stack).func_74762_e("powerbombs");
	}

	public static void setPowerBombs(ItemStack stack, int num) {
		setCount(stack, "powerbombs", num, Integer.MAX_VALUE);
	}

	/**
	 * Capped like changeMissiles, at maxpowerbombs and at 0.
	 */
	public static void changePowerBombs(ItemStack stack, int num) {
		setCount(stack, "powerbombs", getPowerBombs(stack) + num, getMaxPowerBombs(stack));
	}

	public static int getMaxPowerBombs(ItemStack stack) {
		return read(stack).func_74762_e("maxpowerbombs");
	}

	public static void setMaxPowerBombs(ItemStack stack, int num) {
		setCount(stack, "maxpowerbombs", num, Integer.MAX_VALUE);
	}

	public static void changeMaxPowerBombs(ItemStack stack, int num) {
		setCount(stack, "maxpowerbombs", getMaxPowerBombs(stack) + num, Integer.MAX_VALUE);
	}
}

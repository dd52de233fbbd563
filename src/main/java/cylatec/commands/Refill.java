/*
 * Refills the player who runs the command. The armour in slot 2 has its energy reset through
 * MetroidArmorHelper, then each beam stack in the inventory has its missiles and power bombs
 * raised to that stack's own maximums.
 */
package cylatec.commands;

import cylatec.armor.MetroidArmorHelper;
import cylatec.items.Beam;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * /refill: fills the sender's worn chestplate energy and every beam's missiles and power bombs.
 */
public class Refill extends CommandBase {

	@Override
	public String func_71517_b() {
		return "refill";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/refill";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		// Only a player has armour and an inventory, so any other sender gets the usage text as an
		// error.
		if (!(sender instanceof EntityPlayer))
			throw new WrongUsageException(func_71518_a(sender));
		EntityPlayer player = (EntityPlayer)sender;
		ItemStack chest = player.func_82169_q(2);
		if (MetroidArmorHelper.isMetroidArmor(chest))
			MetroidArmorHelper.resetEnergy(chest);
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			// Empty slots are null. A beam whose tag holds no maximum reads 0, so it is set to 0.
			if (stack != null && stack.func_77973_b() instanceof Beam) {
				Beam.setMissiles(stack, Beam.getMaxMissiles(stack));
				Beam.setPowerBombs(stack, Beam.getMaxPowerBombs(stack));
			}
		}
	}
}

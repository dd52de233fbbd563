// Stand-in: Minecraft's command base and its argument helpers.
package net.minecraft.command;

import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentTranslation;

public abstract class CommandBase implements ICommand {
	public int func_82362_a() { return 4; }
	public List func_71514_a() { return null; }
	public boolean func_71519_b(ICommandSender sender) { return sender.func_70003_b(func_82362_a(), func_71517_b()); }

	public static int func_71526_a(ICommandSender sender, String s) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			throw new NumberInvalidException("commands.generic.num.invalid", s);
		}
	}

	/**
	 * Unlike Minecraft's, no 0.5 is added to absolute whole numbers, no range is checked, and
	 * empty text gives 0.
	 */
	public static double func_110666_a(ICommandSender sender, double base, String s) {
		boolean relative = s.startsWith("~");
		if (relative) s = s.substring(1);
		double value = 0;
		if (s.length() > 0) {
			try {
				value = Double.parseDouble(s);
			} catch (NumberFormatException e) {
				throw new NumberInvalidException("commands.generic.num.invalid", s);
			}
		}
		return relative ? base + value : value;
	}

	public static EntityPlayerMP func_71521_c(ICommandSender sender) {
		if (sender instanceof EntityPlayerMP) return (EntityPlayerMP) sender;
		throw new PlayerNotFoundException("You must specify which player you wish to perform this action on.");
	}

	public static void func_152373_a(ICommandSender sender, ICommand command, String key, Object... args) {
		sender.func_145747_a(new ChatComponentTranslation(key, args));
	}

	public int compareTo(Object other) {
		return func_71517_b().compareTo(((ICommand) other).func_71517_b());
	}
}

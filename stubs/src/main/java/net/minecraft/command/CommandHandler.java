// Stand-in: Minecraft's command dispatcher: finds the command by name or alias, checks permission, runs it and
// reports usage and errors to the sender as chat.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ChatComponentTranslation;

public class CommandHandler implements ICommandManager {
	private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();

	public int func_71556_a(ICommandSender sender, String line) {
		line = line.trim();
		if (line.startsWith("/")) line = line.substring(1);
		String[] words = line.split(" +");
		ICommand command = commandMap.get(words[0]);
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (command == null) {
			sender.func_145747_a(new ChatComponentTranslation("commands.generic.notFound"));
			return 0;
		}
		if (!command.func_71519_b(sender)) {
			sender.func_145747_a(new ChatComponentTranslation("commands.generic.permission"));
			return 0;
		}
		// Unlike Minecraft's, other exceptions pass through, player selectors are not expanded,
		// and errors are not coloured red.
		try {
			command.func_71515_b(sender, args);
			return 1;
		} catch (WrongUsageException e) {
			sender.func_145747_a(new ChatComponentTranslation("commands.generic.usage", new ChatComponentTranslation(e.getMessage(), e.func_74844_a())));
		} catch (CommandException e) {
			sender.func_145747_a(new ChatComponentTranslation(e.getMessage(), e.func_74844_a()));
		}
		return 0;
	}

	public ICommand func_71560_a(ICommand command) {
		commandMap.put(command.func_71517_b(), command);
		if (command.func_71514_a() != null) for (Object alias : command.func_71514_a()) commandMap.put((String) alias, command);
		return command;
	}
}

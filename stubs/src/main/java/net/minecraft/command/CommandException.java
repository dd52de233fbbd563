// Stand-in: Minecraft's command failure: a translation key and its arguments.
package net.minecraft.command;

public class CommandException extends RuntimeException {
	private final Object[] errorObjects;

	public CommandException(String message, Object... objects) {
		super(message);
		errorObjects = objects;
	}

	public Object[] func_74844_a() {
		return errorObjects;
	}
}

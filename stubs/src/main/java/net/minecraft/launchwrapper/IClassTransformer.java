// Stand-in: launchwrapper's class transformer: sees the bytes of each class as the game's class loader loads it.
package net.minecraft.launchwrapper;

public interface IClassTransformer {
	byte[] transform(String name, String transformedName, byte[] basicClass);
}

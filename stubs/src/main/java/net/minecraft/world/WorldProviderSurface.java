// Stand-in: Minecraft's overworld provider.
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider {
}

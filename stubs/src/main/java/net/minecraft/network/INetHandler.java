// Stand-in: Minecraft's network handler marker.
package net.minecraft.network;

public interface INetHandler {
}

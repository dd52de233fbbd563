// Stand-in: Minecraft's connection (a parameter type only).
package net.minecraft.network;

public class NetworkManager {
}

// Stand-in: Minecraft's base of packets (the host shares one world, so none is sent).
package net.minecraft.network;

public abstract class Packet {
}

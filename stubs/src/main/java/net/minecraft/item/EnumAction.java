// Stand-in: Minecraft's item use animations.
package net.minecraft.item;

public enum EnumAction { none, eat, drink, block, bow }

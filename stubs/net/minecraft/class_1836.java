// Stand-in for the game, Minecraft 1.21.1: TooltipType.
package net.minecraft;

public enum class_1836 {
	field_41070
}

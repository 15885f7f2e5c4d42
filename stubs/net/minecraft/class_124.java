// Stand-in for the game, Minecraft 1.21.1: Formatting.
package net.minecraft;

public enum class_124 {
	field_1063
}

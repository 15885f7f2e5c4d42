// Stand-in for the game, Minecraft 1.21.1: PistonBehavior.
package net.minecraft;

public enum class_3619 {
	field_15971
}

// Stand-in for the game, Minecraft 1.21.1: MapColor.
package net.minecraft;

public final class class_3620 {
	public static final class_3620 field_16004 = new class_3620();
}

// Stand-in for the game, Minecraft 1.21.1: Stats.
package net.minecraft;

public final class class_3468 {
	public static final class_3448<class_1792> field_15372 = new class_3448<>();
}

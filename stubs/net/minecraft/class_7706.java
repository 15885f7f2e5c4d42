// Stand-in for the game, Minecraft 1.21.1: ItemGroups.
package net.minecraft;

public final class class_7706 {
	public static final class_5321<class_1761> field_40743 = new class_5321<>(class_2960.method_60654("natural_blocks"));
}

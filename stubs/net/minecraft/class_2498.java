// Stand-in for the game, Minecraft 1.21.1: BlockSoundGroup.
package net.minecraft;

public final class class_2498 {
	public static final class_2498 field_11535 = new class_2498();
}

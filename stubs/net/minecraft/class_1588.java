// Stand-in for the game, Minecraft 1.21.1: HostileEntity; the host's zombie is one.
package net.minecraft;

public class class_1588 extends class_1309 {
	public class_1588(class_1937 world) {
		super(world);
	}
}

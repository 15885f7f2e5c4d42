// Stand-in for the game, Minecraft 1.21.1: InvalidIdentifierException.
package net.minecraft;

public class class_151 extends RuntimeException {
	public class_151(String message) {
		super(message);
	}
}

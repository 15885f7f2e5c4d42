// Stand-in for the game, Minecraft 1.21.1: Box.
package net.minecraft;

public class class_238 {
	final double minX;
	final double minY;
	final double minZ;
	final double maxX;
	final double maxY;
	final double maxZ;

	/**
	 * Bounds stay as given; the game's Box swaps each reversed pair.
	 */
	public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public class_238 method_1014(double value) {
		return new class_238(minX - value, minY - value, minZ - value, maxX + value, maxY + value, maxZ + value);
	}

	boolean intersects(class_238 other) {
		return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
	}
}

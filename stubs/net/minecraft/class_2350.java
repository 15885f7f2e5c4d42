// Stand-in for the game, Minecraft 1.21.1: Direction, in the game's order.
package net.minecraft;

public enum class_2350 {
	field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

	final int x;
	final int y;
	final int z;

	class_2350(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static class_2350 method_10142(double x, double y, double z) {
		class_2350 facing = field_11043;
		double best = Float.MIN_VALUE;

		for (class_2350 direction : values()) {
			double dot = x * direction.x + y * direction.y + z * direction.z;

			if (dot > best) {
				best = dot;
				facing = direction;
			}
		}
		return facing;
	}
}

// Stand-in for the game, Minecraft 1.21.1: BlockPos.
package net.minecraft;

public class class_2338 extends class_2382 {
	public class_2338(int x, int y, int z) {
		super(x, y, z);
	}

	public class_2338 offset(class_2350 direction) {
		return new class_2338(method_10263() + direction.x, method_10264() + direction.y, method_10260() + direction.z);
	}
}

// Stand-in for the game, Minecraft 1.21.1: ServerPlayNetworkHandler; with no client, a teleport request moves the player at once.
package net.minecraft;

public class class_3244 {
	private final class_3222 player;

	class_3244(class_3222 player) {
		this.player = player;
	}

	public void method_14363(double x, double y, double z, float yaw, float pitch) {
		player.setPos(x, y, z);
		player.method_36456(yaw);
		player.setPitch(pitch);
	}
}

// Stand-in for the game, Minecraft 1.21.1: ServerWorld; it joins its server when made.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public class_3218(MinecraftServer server, class_5321<class_1937> key) {
		super(server, key);
		server.worlds.put(key, this);
	}

	/**
	 * Ignores the offsets and speed, and sends no packets: it only totals each particle type's
	 * count.
	 */
	public int method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		particles.merge(particle, count, Integer::sum);
		class_243 at = new class_243(x, y, z);
		return (int) entities.stream().filter(entity -> entity instanceof class_3222 && entity.method_19538().method_1022(at) < 32.0).count();
	}
}

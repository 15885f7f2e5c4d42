// Stand-in for the game, Minecraft 1.21.1: ServerPlayerEntity; it joins the server's player list when made.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer field_13995;
	public final class_3244 field_13987 = new class_3244(this);
	public final Map<class_3445<?>, Integer> stats = new HashMap<>();

	public class_3222(MinecraftServer server, class_3218 world) {
		super(world);
		this.field_13995 = server;
		server.method_3760().method_14571().add(this);
	}

	@Override
	public void method_7259(class_3445<?> stat) {
		stats.merge(stat, 1, Integer::sum);
	}
}

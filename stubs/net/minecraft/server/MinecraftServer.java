// Stand-in for the game, Minecraft 1.21.1: MinecraftServer, its ticks, players and worlds.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

public class MinecraftServer {
	private final boolean published;
	private final class_3324 playerManager = new class_3324();
	public final Map<class_5321<class_1937>, class_3218> worlds = new HashMap<>();
	private int ticks;

	/** published: a dedicated server, or a single-player game opened to LAN. */
	public MinecraftServer(boolean published) {
		this.published = published;
	}

	public int method_3780() {
		return ticks;
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public class_3218 method_3847(class_5321<class_1937> key) {
		return worlds.get(key);
	}

	public boolean method_3860() {
		return published;
	}

	public void tick() {
		ticks++;
		playerManager.method_14571().forEach(class_1657::tick);
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}

	/** The player saves and quits, then opens the same world again: the server stops, and the next run counts its ticks from 0. */
	public void restart() {
		ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
		ticks = 0;
	}
}

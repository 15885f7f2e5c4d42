// Stand-in for the game, Minecraft 1.21.1: World, flat (stone below y 64, air from 64 up); a world with no server is a client world.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
	private final MinecraftServer server;
	private final class_5321<class_1937> key;
	private final Map<class_2338, class_2680> changedBlocks = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	/** Particles shown so far, counted per type. */
	public final Map<class_2394, Integer> particles = new LinkedHashMap<>();

	public class_1937(MinecraftServer server, class_5321<class_1937> key) {
		this.server = server;
		this.key = key;
	}

	public boolean method_8608() {
		return server == null;
	}

	public MinecraftServer method_8503() {
		return server;
	}

	public class_5321<class_1937> method_27983() {
		return key;
	}

	public class_2680 method_8320(class_2338 pos) {
		return changedBlocks.getOrDefault(pos, (pos.method_10264() < 64 ? class_2246.field_10340 : class_2246.field_10124).method_9564());
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		if (method_8320(pos).equals(state)) {
			return false;
		}
		changedBlocks.put(pos, state);
		return true;
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.method_5829().intersects(box) && predicate.test(entity)).toList();
	}

	/**
	 * A client call only counts one per particle type, ignoring position and velocity, where the
	 * game draws a particle; on a server world both do nothing.
	 */
	public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		if (method_8608()) {
			particles.merge(particle, 1, Integer::sum);
		}
	}
}

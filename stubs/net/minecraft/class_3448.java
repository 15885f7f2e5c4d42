// Stand-in for the game, Minecraft 1.21.1: StatType, one stat per value.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3448<T> {
	private final Map<T, class_3445<T>> stats = new HashMap<>();

	public class_3445<T> method_14956(T value) {
		return stats.computeIfAbsent(value, key -> new class_3445<>(this, key));
	}
}

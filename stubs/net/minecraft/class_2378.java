// Stand-in for the game, Minecraft 1.21.1: Registry, an id -> value map.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	protected final Map<class_2960, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		registry.entries.put(id, value);
		return value;
	}

	public boolean method_10250(class_2960 id) {
		return entries.containsKey(id);
	}

	public T method_10223(class_2960 id) {
		return entries.get(id);
	}

	/** The id that a value was registered under, or null. */
	public class_2960 getId(T value) {
		return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}

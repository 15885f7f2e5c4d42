// Stand-in for the game, Minecraft 1.21.1: DefaultedRegistry, whose get gives the default entry for a missing id.
package net.minecraft;

public class class_7922<T> extends class_2378<T> {
	private final class_2960 defaultId;

	public class_7922(class_2960 defaultId) {
		this.defaultId = defaultId;
	}

	@Override
	public T method_10223(class_2960 id) {
		return entries.containsKey(id) ? entries.get(id) : entries.get(defaultId);
	}
}

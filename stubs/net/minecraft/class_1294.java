// Stand-in for the game, Minecraft 1.21.1: StatusEffects, by name for the host.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1294 {
	/**
	 * BY_NAME has no counterpart in the game's StatusEffects, and only these nine effects exist
	 * here.
	 */
	public static final Map<String, class_6880<class_1291>> BY_NAME = new HashMap<>();
	public static final class_6880<class_1291> field_5904 = register("speed");
	public static final class_6880<class_1291> field_5899 = register("poison");
	public static final class_6880<class_1291> field_5919 = register("blindness");
	public static final class_6880<class_1291> field_5901 = register("mining_fatigue");
	public static final class_6880<class_1291> field_5903 = register("hunger");
	public static final class_6880<class_1291> field_50121 = register("infested");
	public static final class_6880<class_1291> field_5909 = register("slowness");
	public static final class_6880<class_1291> field_5911 = register("weakness");
	public static final class_6880<class_1291> field_5920 = register("wither");

	private static class_6880<class_1291> register(String name) {
		class_6880<class_1291> effect = new class_6880.class_6883<>(new class_1291("minecraft:" + name));
		BY_NAME.put(name, effect);
		return effect;
	}
}

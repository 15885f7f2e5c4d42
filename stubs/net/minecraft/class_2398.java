// Stand-in for the game, Minecraft 1.21.1: ParticleTypes.
package net.minecraft;

/**
 * Nothing here is registered, unlike the game's ParticleTypes.
 */
public final class class_2398 {
	public static final class_2400 field_11236 = new class_2400("minecraft:explosion");
	public static final class_2400 field_11240 = new class_2400("minecraft:flame");
	public static final class_2400 field_11207 = new class_2400("minecraft:end_rod");
	public static final class_2400 field_47494 = new class_2400("minecraft:gust");
}

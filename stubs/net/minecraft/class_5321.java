// Stand-in for the game, Minecraft 1.21.1: RegistryKey.
package net.minecraft;

public record class_5321<T>(class_2960 id) {
}

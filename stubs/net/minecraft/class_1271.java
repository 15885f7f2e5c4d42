// Stand-in for the game, Minecraft 1.21.1: TypedActionResult.
package net.minecraft;

public record class_1271<T>(class_1269 method_5467, T value) {
}

// Stand-in for the game, Minecraft 1.21.1: StatusEffect.
package net.minecraft;

public record class_1291(String id) {
}

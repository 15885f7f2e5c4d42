// Stand-in for the game, Minecraft 1.21.1: BlockState.
package net.minecraft;

public record class_2680(class_2248 method_26204) {
}

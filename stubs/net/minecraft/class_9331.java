// Stand-in for the game, Minecraft 1.21.1: ComponentType.
package net.minecraft;

public final class class_9331<T> {
}

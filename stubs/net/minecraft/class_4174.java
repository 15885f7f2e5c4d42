// Stand-in for the game, Minecraft 1.21.1: FoodComponent.
package net.minecraft;

public final class class_4174 {
}

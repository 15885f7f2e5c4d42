// Stand-in for the game, Minecraft 1.21.1: FlowerBlock.
package net.minecraft;

public class class_2356 extends class_2248 {
	public class_2356(class_6880<class_1291> stewEffect, float stewSeconds, class_4970.class_2251 settings) {
		super(settings);
	}
}

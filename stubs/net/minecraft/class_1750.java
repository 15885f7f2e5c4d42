// Stand-in for the game, Minecraft 1.21.1: ItemPlacementContext, whose position is the one next to the clicked block on the clicked side.
package net.minecraft;

public class class_1750 extends class_1838 {
	public class_1750(class_1838 context) {
		super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.method_8037(), context.side);
	}

	@Override
	public class_2338 method_8037() {
		return super.method_8037().offset(side);
	}
}

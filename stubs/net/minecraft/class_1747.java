// Stand-in for the game, Minecraft 1.21.1: BlockItem.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 settings) {
		super(settings);
		this.block = block;
		block.item = this;
	}

	public class_1269 method_7712(class_1750 context) {
		// Places without the game's check that placement is possible.
		context.method_8045().method_8501(context.method_8037(), block.method_9564());
		class_1657 player = context.method_8036();

		if (player == null || !player.method_7337()) {
			context.method_8041().method_7934(1);
		}
		return class_1269.field_5812;
	}
}

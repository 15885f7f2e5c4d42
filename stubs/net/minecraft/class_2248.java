// Stand-in for the game, Minecraft 1.21.1: Block, with one state and the item made for it.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
	private final class_2680 defaultState = new class_2680(this);
	class_1792 item;

	public class_2248(class_4970.class_2251 settings) {
	}

	public class_2680 method_9564() {
		return defaultState;
	}

	@Override
	public class_1792 method_8389() {
		return item != null ? item : class_2246.field_10124.method_8389();
	}
}

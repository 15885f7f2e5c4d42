// Stand-in for the game, Minecraft 1.21.1: ItemStack.
package net.minecraft;

public class class_1799 {
	private final class_1792 item;
	private int count;

	public class_1799(class_1935 item, int count) {
		this.item = item.method_8389();
		this.count = count;
	}

	public class_1792 method_7909() {
		return count <= 0 ? class_2246.field_10124.method_8389() : item;
	}

	public int getCount() {
		return Math.max(0, count);
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public boolean method_57826(class_9331<?> type) {
		// No item of the stand-in has components.
		return false;
	}
}

// Stand-in for the game, Minecraft 1.21.1: Blocks, the vanilla blocks that the mod names, and the air item.
package net.minecraft;

public final class class_2246 {
	public static final class_2248 field_10124 = register("air");
	public static final class_2248 field_10219 = register("grass_block");
	public static final class_2248 field_10566 = register("dirt");
	public static final class_2248 field_10340 = register("stone");
	public static final class_2248 field_28888 = register("deepslate");

	static {
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("air"), new class_1747(field_10124, new class_1792.class_1793()));
	}

	private class_2246() {
	}

	static void bootstrap() {
	}

	private static class_2248 register(String id) {
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(id), new class_2248(class_4970.class_2251.method_9637()));
	}
}

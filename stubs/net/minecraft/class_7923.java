// Stand-in for the game, Minecraft 1.21.1: Registries; the vanilla blocks are in them before any mod loads.
package net.minecraft;

public final class class_7923 {
	public static final class_2378<class_3414> field_41172 = new class_2378<>();
	public static final class_7922<class_2248> field_41175 = new class_7922<>(class_2960.method_60654("air"));
	public static final class_7922<class_1792> field_41178 = new class_7922<>(class_2960.method_60654("air"));

	static {
		class_2246.bootstrap();
	}

	private class_7923() {
	}
}

// Stand-in for the game, Minecraft 1.21.1: SoundEvents, the vanilla sounds that the mod plays.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_15013 = class_3414.method_47908(class_2960.method_60654("item.firecharge.use"));
	public static final class_3414 field_15102 = class_3414.method_47908(class_2960.method_60654("block.fire.extinguish"));
	public static final class_6880.class_6883<class_3414> field_49044 = new class_6880.class_6883<>(class_3414.method_47908(class_2960.method_60654("entity.wind_charge.wind_burst")));
}

// Stand-in for the game, Minecraft 1.21.1: ItemCooldownManager, counting down once per player tick.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
	private final Map<class_1792, Integer> remainingTicks = new HashMap<>();

	public void method_7906(class_1792 item, int ticks) {
		remainingTicks.put(item, ticks);
	}

	public boolean method_7904(class_1792 item) {
		return remainingTicks.containsKey(item);
	}

	void tick() {
		remainingTicks.replaceAll((item, ticks) -> ticks - 1);
		remainingTicks.values().removeIf(ticks -> ticks <= 0);
	}
}

// Stand-in for the game, Minecraft 1.21.1: LivingEntity, with hands, health and status effects.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class class_1309 extends class_1297 {
	public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	public final Set<class_6880<class_1291>> effects = new LinkedHashSet<>();
	public float health = 20.0F;
	public boolean fallFlying;

	public class_1309(class_1937 world) {
		super(world);
	}

	public class_1799 method_5998(class_1268 hand) {
		// An empty hand gets a new, stored zero-count stack, not the game's shared empty stack.
		return hands.computeIfAbsent(hand, empty -> new class_1799(class_2246.field_10124, 0));
	}

	public boolean method_6016(class_6880<class_1291> effect) {
		return effects.remove(effect);
	}

	public boolean method_6128() {
		return fallFlying;
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && health > 0.0F;
	}
}

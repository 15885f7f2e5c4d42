/*
 * Only the server side acts. The sneaking branch replies at once. The normal branch honours the
 * item cooldown, consumes one flower outside creative mode, counts the other online players within
 * range, and sends the result along with a usage statistic.
 */
package net.obbelor;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3468;
import net.minecraft.server.MinecraftServer;

/**
 * Flower item that reports how many other players are within distance 100, or the player's speed
 * when the player is sneaking.
 */
public class GanasceBonBlockItem extends MagicFlowerBlockItem {
	/**
	 * Origin vector; the distance from it to the player's motion vector is that vector's length.
	 */
	public static final class_243 ZERO = new class_243(0.0d, 0.0d, 0.0d);

	public GanasceBonBlockItem(class_2248 block, class_1792.class_1793 properties) {
		super(block, properties);
	}

	@Override
	public void used(class_1937 level, class_1657 player, class_1268 usedHand, class_1838 context) {
		if (level.method_8608()) {
			return;
		}

		class_1799 stack = player.method_5998(usedHand);

		if (player.method_5715()) {
			// For a motion of (3, 0, 4) this gives 5.00; this branch sets no cooldown and consumes
			// nothing.
			double speed = ZERO.method_1022(player.method_18798());
			player.method_7353(class_2561.method_43470(String.format("Speed: %.2f", speed)), true);
			return;
		}

		class_1792 item = stack.method_7909();

		if (player.method_7357().method_7904(item)) {
			return;
		}

		// The 100-tick cooldown is set before consuming, so a second use within that window
		// returns at the check above.
		player.method_7357().method_7906(item, 100);

		if (!player.method_7337()) {
			stack.method_7934(1);
		}

		MinecraftServer server = level.method_8503();

		if (server == null || !server.method_3860()) {
			return;
		}

		int playersCount = 0;
		double maxDistance = 100.0d;

		for (class_1657 otherPlayer : server.method_3760().method_14571()) {
			if (player != otherPlayer && player.method_24516(otherPlayer, maxDistance)) {
				playersCount += 1;
			}
		}

		// String.format ignores the extra argument when the chosen text has no %d, so 0 and 1 give
		// fixed text and 3 gives "Players detected nearby: 3".
		String messageFormat = playersCount == 0 ? "No player detected nearby" : playersCount == 1 ? "Player detected nearby" : "Players detected nearby: %d";
		player.method_7353(class_2561.method_43470(String.format(messageFormat, playersCount)), true);
		player.method_7259(class_3468.field_15372.method_14956(this));
	}

	@Override
	public void method_7851(class_1799 itemStack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
		tooltip.add(class_2561.method_43470("Sneek & right click to get your speed").method_27692(class_124.field_1063));
		super.method_7851(itemStack, context, tooltip, flag);
	}
}

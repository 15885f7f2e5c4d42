/*
 * Cures the player. When the item is not cooling down, a use starts a 100-tick cooldown, consumes
 * one flower unless the player is in creative mode, plays the heal sound, removes a fixed set of
 * eight effects and records the item use. Unlike the speed flower, there is no early return for
 * the client side.
 */
package net.obbelor;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_3468;

/**
 * used() is reached through the base class on a plain use and on a use on a block without
 * sneaking.
 */
public class NezaElitaBlockItem extends MagicFlowerBlockItem {
	public NezaElitaBlockItem(class_2248 block, class_1792.class_1793 properties) {
		super(block, properties);
	}

	@Override
	public void used(class_1937 level, class_1657 player, class_1268 usedHand, class_1838 context) {
		class_1799 stack = player.method_5998(usedHand);
		class_1792 item = stack.method_7909();

		if (player.method_7357().method_7904(item)) {
			return;
		}

		// The cooldown is set before consuming and curing, so a repeat use within it returns at
		// the check above.
		player.method_7357().method_7906(item, 100);

		if (!player.method_7337()) {
			stack.method_7934(1);
		}

		player.method_43077(ObbeLor.NEZA_ELITA_HEAL);
		player.method_6016(class_1294.field_5899);
		player.method_6016(class_1294.field_5919);
		player.method_6016(class_1294.field_5901);
		player.method_6016(class_1294.field_5903);
		player.method_6016(class_1294.field_50121);
		player.method_6016(class_1294.field_5909);
		player.method_6016(class_1294.field_5911);
		player.method_6016(class_1294.field_5920);
		player.method_7259(class_3468.field_15372.method_14956(this));
	}

	@Override
	public void method_7851(class_1799 itemStack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
		tooltip.add(class_2561.method_43470("Removes bad effects").method_27692(class_124.field_1063));
		super.method_7851(itemStack, context, tooltip, flag);
	}
}

package net.obbelor;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_9334;

/**
 * Base for the flower items. A plain use, or a use on a block while not sneaking, runs used().
 * While sneaking, the flower is placed the way a plain block item places its block.
 */
public class MagicFlowerBlockItem extends class_1747 {
	public MagicFlowerBlockItem(class_2248 block, class_1792.class_1793 properties) {
		super(block, properties);
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1269 placeResult = this.place(context);
		class_1657 player = context.method_8036();

		// This calls the parent's method_7836 directly rather than this class's override, because
		// used() has already run inside place().
		if (!placeResult.method_23665() && player != null && context.method_8041().method_57826(class_9334.field_50075)) {
			class_1269 useResult = super.method_7836(context.method_8045(), player, context.method_20287()).method_5467();
			return useResult == class_1269.field_21466 ? class_1269.field_33562 : useResult;
		}

		return placeResult;
	}

	public class_1269 place(class_1838 context) {
		class_1657 player = context.method_8036();

		// A null player yields FAIL without running used().
		if (player == null) {
			return class_1269.field_5814;
		}

		if (player.method_5715()) {
			return super.method_7712(new class_1750(context));
		}

		this.used(context.method_8045(), player, context.method_20287(), context);

		return class_1269.field_5814;
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 usedHand) {
		// Here used() receives a null context, so every override must accept that.
		this.used(level, player, usedHand, null);
		return super.method_7836(level, player, usedHand);
	}

	/**
	 * Does nothing by default; subclasses put the flower's effect here.
	 */
	public void used(class_1937 level, class_1657 player, class_1268 usedHand, class_1838 context) {
	}
}

/*
 * On use it makes the same method_7904 early return and records method_7906 with 100, then takes
 * one item unless method_7337 holds, and plays a sound. Only on a class_3218 level does it start a
 * SpinScheduler spin when the player is a class_3222, emit twelve field_47494 particles and push
 * nearby class_1588 mobs. Every mob that passes method_5805 inside the method_1014 box gets a push
 * of fixed length plus a lift, and then has two flags set.
 */
package net.obbelor;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;

public class VorticeBluBlockItem extends MagicFlowerBlockItem {
    /**
     * No distance check follows the box query, so the reach is a cube rather than a sphere. Mobs
     * near a corner, up to about 8√3 ≈ 13.9 blocks beyond the player's box on the diagonal, are
     * pushed too.
     */
    private static final double PUSH_RADIUS = 8.0D;
    /**
     * The offset is normalised before scaling, so every mob gets a push of length 1.8 whatever its
     * distance.
     */
    private static final double PUSH_STRENGTH = 1.8D;
    /**
     * Added to y after scaling, so the vertical part is the offset's normalised y times 1.8, plus
     * 0.35.
     */
    private static final double PUSH_LIFT = 0.35D;

    public VorticeBluBlockItem(class_2248 block, class_1792.class_1793 properties) {
        super(block, properties);
    }

    @Override
    public void used(class_1937 level, class_1657 player, class_1268 usedHand, class_1838 context) {
        class_1799 stack = player.method_5998(usedHand);
        class_1792 item = stack.method_7909();

        if (player.method_7357().method_7904(item))
            return;

        player.method_7357().method_7906(item, 100);

        if (!player.method_7337())
            stack.method_7934(1);

        player.method_43077(class_3417.field_49044.comp_349());

        if (level instanceof class_3218 serverLevel) {
            // Players that are not class_3222 still get the particles and the push, but no spin.
            if (player instanceof class_3222 serverPlayer)
                SpinScheduler.spin(serverPlayer);
            // Twelve particles spread 0.8 horizontally and 0.45 vertically around a point 0.8
            // above the player's position, with speed 0.08.
            serverLevel.method_14199(
                    class_2398.field_47494,
                    player.method_23317(),
                    player.method_23318() + 0.8D,
                    player.method_23321(),
                    12,
                    0.8D,
                    0.45D,
                    0.8D,
                    0.08D
            );
            pushHostileMobs(serverLevel, player);
        }

        player.method_7259(class_3468.field_15372.method_14956(this));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltipComponents, class_1836 tooltipFlag) {
        tooltipComponents.add(class_2561.method_43470("Spins you in a full circle").method_27692(class_124.field_1063));
        tooltipComponents.add(class_2561.method_43470("Pushes hostile mobs away").method_27692(class_124.field_1063));
        super.method_7851(stack, context, tooltipComponents, tooltipFlag);
    }

    private static void pushHostileMobs(class_3218 level, class_1657 player) {
        List<class_1588> monsters = level.method_8390(
                class_1588.class,
                player.method_5829().method_1014(PUSH_RADIUS),
                class_1309::method_5805
        );

        for (class_1588 monster : monsters) {
            class_243 offset = monster.method_19538().method_1020(player.method_19538());
            // A mob standing on the player is pushed opposite to where the player looks
            if (offset.method_1027() < 1.0E-4D)
                offset = player.method_5720().method_18805(-1.0D, 0.0D, -1.0D);

            // For example, an offset of (3, 0, 4) normalises to (0.6, 0, 0.8), scales to (1.08, 0,
            // 1.44) and becomes (1.08, 0.35, 1.44). The fallback offset has y zeroed by
            // method_18805, so that push is horizontal apart from the lift.
            class_243 push = offset.method_1029().method_1021(PUSH_STRENGTH).method_1031(0.0D, PUSH_LIFT, 0.0D);
            monster.method_5762(push.field_1352, push.field_1351, push.field_1350);
            monster.field_6007 = true;
            monster.field_6037 = true;
        }
    }
}

/*
 * Handles a use of this flower item the same way as the other flower items. If method_7904 holds
 * it stops; otherwise method_7906 gets 100, one item is taken unless method_7337 holds, a sound
 * plays and 2.5 times Config.ragmelaOraLaunchFactor is added to the vertical motion.
 * spawnExplosionParticle is package-visible and SoleOchioBlockItem also calls it. The tooltip adds
 * two lines before the parent's.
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
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3468;

public class RagmelaOraBlockItem extends MagicFlowerBlockItem {
    public RagmelaOraBlockItem(class_2248 block, class_1792.class_1793 properties) {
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
        class_243 movement = player.method_18798();
        // The launch scales with the config factor: a factor of 0.5 adds 1.25 on y, and 0 leaves
        // the motion unchanged.
        player.method_18799(movement.method_1031(0.0D, 2.5D * Config.ragmelaOraLaunchFactor, 0.0D));
        spawnExplosionParticle(level, player);
        player.method_7259(class_3468.field_15372.method_14956(this));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltipComponents, class_1836 tooltipFlag) {
        tooltipComponents.add(class_2561.method_43470("Launches you in the air").method_27692(class_124.field_1063));
        tooltipComponents.add(class_2561.method_43470("Use with caution").method_27692(class_124.field_1063));
        super.method_7851(stack, context, tooltipComponents, tooltipFlag);
    }

    /**
     * Picks the call by level type. On a class_3218 it sends one field_11236 particle through
     * method_14199 with zero spread and speed. On any other level it calls method_8406 with zero
     * velocity. Both use the player's position with no height offset.
     */
    static void spawnExplosionParticle(class_1937 level, class_1657 player) {
        if (level instanceof class_3218 serverLevel) {
            serverLevel.method_14199(class_2398.field_11236, player.method_23317(), player.method_23318(), player.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
        } else {
            level.method_8406(class_2398.field_11236, player.method_23317(), player.method_23318(), player.method_23321(), 0.0, 0.0, 0.0);
        }
    }
}

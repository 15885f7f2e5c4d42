/*
 * On use it checks method_7904 for the held item and records method_7906 with 50, half the 100 the
 * other flower items use. It then takes one item unless method_7337 holds. On a class_3218 level
 * it asks GhostTunnelScheduler for a tunnel starting from the context's method_8037 and following
 * the player's method_5720 vector. The tooltip adds one line.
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
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3468;

public class SodereDetaBlockItem extends MagicFlowerBlockItem {
    public SodereDetaBlockItem(class_2248 block, class_1792.class_1793 properties) {
        super(block, properties);
    }

    @Override
    public void used(class_1937 level, class_1657 player, class_1268 usedHand, class_1838 context) {
        class_1799 stack = player.method_5998(usedHand);
        final class_1792 item = stack.method_7909();

        if (player.method_7357().method_7904(item))
            return;

        player.method_7357().method_7906(item, 50);

        if (!player.method_7337())
            stack.method_7934(1);

        // A null context skips the tunnel entirely, but by then the item is already spent and
        // method_7906 already set.
        if (context != null && level instanceof class_3218 serverLevel) {
            // A RuntimeException from scheduling is logged and swallowed, so the statistic below
            // is still recorded.
            try {
                GhostTunnelScheduler.scheduleTunnel(serverLevel, context.method_8037(), player.method_5720());
            } catch (RuntimeException exception) {
                ObbeLor.LOGGER.warn("Failed to create ghost tunnel", exception);
            }
        }

        player.method_7259(class_3468.field_15372.method_14956(this));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltipComponents, class_1836 tooltipFlag) {
        tooltipComponents.add(class_2561.method_43470("Creates a ghost tunnel.").method_27692(class_124.field_1063));
        super.method_7851(stack, context, tooltipComponents, tooltipFlag);
    }
}

/*
 * On use it makes the same method_7904 early return and records method_7906 with 100, then takes
 * one item unless method_7337 holds. It then branches on method_6128. When that holds, it spawns
 * RagmelaOraBlockItem's explosion particle, plays SOLE_OCHIO_EXPLODE and adds a boost along the
 * look vector. Otherwise it only plays field_15102. The item is consumed in both branches.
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
import net.minecraft.class_3417;
import net.minecraft.class_3468;

public class SoleOchioBlockItem extends MagicFlowerBlockItem {
    public SoleOchioBlockItem(class_2248 block, class_1792.class_1793 properties) {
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

        // Read from Config on every use, so a changed factor applies from the next use.
        double boostFactor = Config.soleOchioBoostFactor;
        if (player.method_6128()) {
            RagmelaOraBlockItem.spawnExplosionParticle(level, player);
            player.method_43077(ObbeLor.SOLE_OCHIO_EXPLODE);
            class_243 playerLook = player.method_5720();
            class_243 deltaMovement = player.method_18798();
            // Each axis adds look*0.5*f plus (look*1.5 − current)*2.5*f, which pulls the velocity
            // toward 1.5 times the look vector. With f = 1, look x = 1 and current x = 0, x gains
            // 0.5 + 3.75 = 4.25. If current x is already 1.5, only the 0.5 term remains.
            player.method_18799(deltaMovement.method_1031(
                    playerLook.field_1352 * 0.5 * boostFactor + (playerLook.field_1352 * 1.5 - deltaMovement.field_1352) * 2.5 * boostFactor,
                    playerLook.field_1351 * 0.5 * boostFactor + (playerLook.field_1351 * 1.5 - deltaMovement.field_1351) * 2.5 * boostFactor,
                    playerLook.field_1350 * 0.5 * boostFactor + (playerLook.field_1350 * 1.5 - deltaMovement.field_1350) * 2.5 * boostFactor));
        } else
            player.method_43077(class_3417.field_15102);

        player.method_7259(class_3468.field_15372.method_14956(this));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltipComponents, class_1836 tooltipFlag) {
        tooltipComponents.add(class_2561.method_43470("Boosts you while flying with an elytra").method_27692(class_124.field_1063));
        super.method_7851(stack, context, tooltipComponents, tooltipFlag);
    }
}

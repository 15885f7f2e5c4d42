/*
 * Handles a use of this flower item. If method_7904 holds for the held item it stops; otherwise it
 * records method_7906 with 100, takes one item unless method_7337 holds, plays a sound and adds
 * LAUNCH_STRENGTH on the y axis to the player's motion. Only on a class_3218 level does it also
 * draw sixteen particle rays out to EFFECT_RADIUS and call method_5639 on each class_1588 in
 * range. The statistic update runs on either side, and the tooltip adds two lines before the
 * parent's.
 */
package net.obbelor;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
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
import net.minecraft.class_3417;
import net.minecraft.class_3468;

public class PotenzaSolareBlockItem extends MagicFlowerBlockItem {
    /**
     * Serves as the box inflation and the squared-distance cutoff in igniteHostileMobs, and as the
     * ray length in spawnSunRays, so changing it moves the particle ends and the hit range
     * together.
     */
    private static final double EFFECT_RADIUS = 8.0D;
    /**
     * Passed unchanged to method_5639 for every mob found.
     */
    private static final float FIRE_DURATION_SECONDS = 8.0F;
    private static final double LAUNCH_STRENGTH = 2.5D;
    private static final int RAY_COUNT = 16;
    private static final int PARTICLES_PER_RAY = 8;

    public PotenzaSolareBlockItem(class_2248 block, class_1792.class_1793 properties) {
        super(block, properties);
    }

    @Override
    public void used(class_1937 level, class_1657 player, class_1268 usedHand, class_1838 context) {
        class_1799 stack = player.method_5998(usedHand);
        class_1792 item = stack.method_7909();

        // Returns before anything is recorded or consumed, so a repeat use while method_7904 holds
        // costs no item.
        if (player.method_7357().method_7904(item))
            return;

        player.method_7357().method_7906(item, 100);

        if (!player.method_7337())
            stack.method_7934(1);

        player.method_43077(class_3417.field_15013);

        class_243 movement = player.method_18798();
        // Adds LAUNCH_STRENGTH to the y part of the vector from method_18798 and hands the sum to
        // method_18799, so the existing x and z motion is kept.
        player.method_18799(movement.method_1031(0.0D, LAUNCH_STRENGTH, 0.0D));

        // Rays and ignition only happen on a class_3218 level; on any other level only the sound,
        // the launch and the statistic take effect.
        if (level instanceof class_3218 serverLevel) {
            spawnSunRays(serverLevel, player);
            igniteHostileMobs(serverLevel, player);
        }

        player.method_7259(class_3468.field_15372.method_14956(this));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltipComponents, class_1836 tooltipFlag) {
        tooltipComponents.add(class_2561.method_43470("Bursts out sun rays").method_27692(class_124.field_1063));
        tooltipComponents.add(class_2561.method_43470("Ignites nearby enemies and launches you upward").method_27692(class_124.field_1063));
        super.method_7851(stack, context, tooltipComponents, tooltipFlag);
    }

    private static void igniteHostileMobs(class_3218 level, class_1657 player) {
        // The box from method_1014 is a cube, so the predicate also compares method_5858 with the
        // squared radius, 64, trimming the corners to a sphere; mobs failing method_5805 are
        // skipped.
        List<class_1588> monsters = level.method_8390(
                class_1588.class,
                player.method_5829().method_1014(EFFECT_RADIUS),
                monster -> monster.method_5805() && monster.method_5858(player) <= EFFECT_RADIUS * EFFECT_RADIUS
        );

        for (class_1588 monster : monsters) {
            monster.method_5639(FIRE_DURATION_SECONDS);
        }
    }

    private static void spawnSunRays(class_3218 level, class_1657 player) {
        double centerX = player.method_23317();
        double centerY = player.method_23318() + 1.0D;
        double centerZ = player.method_23321();

        for (int ray = 0; ray < RAY_COUNT; ray++) {
            // Spaces the rays evenly around the circle: with 16 rays each step is 2π/16, so ray 4
            // points at π/2.
            double angle = (Math.PI * 2.0D * ray) / RAY_COUNT;
            // Even rays tilt up by 0.25 and odd rays down by 0.1 before normalising, so the rays
            // alternate above and below the horizontal.
            double vertical = (ray % 2 == 0) ? 0.25D : -0.1D;
            class_243 direction = new class_243(Math.cos(angle), vertical, Math.sin(angle)).method_1029();

            for (int step = 1; step <= PARTICLES_PER_RAY; step++) {
                // Steps run 1 to 8, so particles sit every 1.0 block from 1.0 out to the full 8.0;
                // none is placed at the centre.
                double distance = (EFFECT_RADIUS * step) / PARTICLES_PER_RAY;
                double x = centerX + direction.field_1352 * distance;
                double y = centerY + direction.field_1351 * distance;
                double z = centerZ + direction.field_1350 * distance;
                // Alternates the two particle types along each ray, with field_11240 on even
                // steps; a count of one with zero spread and speed keeps each particle exactly on
                // the ray.
                level.method_14199(
                        (step % 2 == 0) ? class_2398.field_11240 : class_2398.field_11207,
                        x, y, z,
                        1,
                        0.0D, 0.0D, 0.0D,
                        0.0D
                );
            }
        }
    }
}

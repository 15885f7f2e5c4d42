/*
 * Runs timed turns of server players. spin stores a SpinTask with the player's yaw, pitch,
 * dimension and start tick, and the END_SERVER_TICK handler advances every stored task once per
 * tick. Over SPIN_DURATION_TICKS the yaw eases from the start to one full turn later, while the
 * pitch stays at its start value. A task drops out when its player is not found, method_31481
 * holds, or the dimension has changed. initialize must run before spins can progress, and it
 * registers its handlers only once.
 */
package net.obbelor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

public final class SpinScheduler {
    private static final int SPIN_DURATION_TICKS = 30;
    /**
     * Holds at most one task per player, because spin removes any entry with the same UUID before
     * adding a new one.
     */
    private static final List<SpinTask> SPINS = new ArrayList<>();

    private static boolean initialized;

    private SpinScheduler() {
    }

    public static void initialize() {
        if (initialized)
            return;
        ServerTickEvents.END_SERVER_TICK.register(SpinScheduler::tick);
        // A spin ends with its server, so the next one does not turn the player from a stale start.
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> SPINS.clear());
        initialized = true;
    }

    public static void spin(class_3222 player) {
        // Restarting a spin replaces the old task, so the new turn starts from the player's
        // current yaw instead of stacking two turns.
        SPINS.removeIf(spin -> spin.playerId().equals(player.method_5667()));
        SPINS.add(new SpinTask(
                player.method_5667(),
                player.method_37908().method_27983(),
                player.method_36454(),
                player.method_36455(),
                player.field_13995.method_3780()
        ));
    }

    private static void tick(MinecraftServer server) {
        long currentTick = server.method_3780();
        Iterator<SpinTask> iterator = SPINS.iterator();
        while (iterator.hasNext()) {
            SpinTask spin = iterator.next();
            class_3222 player = server.method_3760().method_14602(spin.playerId());
            // A task dropped here gets no final rotation, so the player keeps whatever yaw the
            // last tick set.
            if (player == null || player.method_31481() || player.method_37908().method_27983() != spin.dimension()) {
                iterator.remove();
                continue;
            }

            int elapsed = (int) (currentTick - spin.startTick());
            // At 30 ticks or more the yaw is set to exactly one full turn past the start and the
            // task ends, so the easing never leaves the player short of a full circle.
            if (elapsed >= SPIN_DURATION_TICKS) {
                setPlayerRotation(player, spin.startYaw() + 360.0F, spin.pitch());
                iterator.remove();
                continue;
            }

            // For example, 15 elapsed ticks gives a progress of 0.5, which smoothStep keeps at
            // 0.5, so the yaw is start + 180.
            float progress = elapsed / (float) SPIN_DURATION_TICKS;
            setPlayerRotation(player, spin.startYaw() + 360.0F * smoothStep(progress), spin.pitch());
        }
    }

    // Eases the rotation in and out over the spin
    private static float smoothStep(float progress) {
        float clamped = Math.max(0.0F, Math.min(1.0F, progress));
        // Clamps to 0..1, then computes 3t² − 2t³, which is flat at both ends; t = 0.25 gives
        // 0.15625.
        return clamped * clamped * (3.0F - 2.0F * clamped);
    }

    private static void setPlayerRotation(class_3222 player, float yaw, float pitch) {
        // Sends the new rotation with the player's unchanged position through field_13987, then
        // also sets it on the server entity with method_36456 and method_5847.
        player.field_13987.method_14363(
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                yaw,
                pitch
        );
        player.method_36456(yaw);
        player.method_5847(yaw);
    }

    private record SpinTask(UUID playerId, class_5321<class_1937> dimension, float startYaw, float pitch, long startTick) {
    }
}

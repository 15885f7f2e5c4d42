/*
 * A tunnel use becomes one vanish entry per position, each due two ticks after the previous one.
 * When due, a vanish entry removes the block only if its current type is in Config.blocks, and it
 * queues a restore entry holding the captured state. An entry with a null restoreState is a vanish
 * step; any other entry is a restore. initialize() must run so that the tick and stop handlers are
 * registered.
 */
package net.obbelor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

/**
 * Removes blocks along a tunnel a few at a time and puts each back after tunnelTime. All pending
 * work lives in one static list that the end-of-tick event drains and the server's stop empties.
 */
public final class GhostTunnelScheduler {
	/**
	 * Spacing between successive vanish entries: with startTick 1000, the first position is due at
	 * 1002 and the fifth at 1010.
	 */
	private static final long BLOCK_DELAY_TICKS = 2L;
	private static final List<ScheduledBlockChange> SCHEDULED_CHANGES = new ArrayList<>();
	/**
	 * Keeps repeated initialize() calls from adding duplicate handlers.
	 */
	private static boolean initialized;

	private GhostTunnelScheduler() {
	}

	public static void initialize() {
		if (initialized) {
			return;
		}

		ServerTickEvents.END_SERVER_TICK.register(GhostTunnelScheduler::tick);
		ServerLifecycleEvents.SERVER_STOPPING.register(GhostTunnelScheduler::restoreAll);
		initialized = true;
	}

	public static void scheduleTunnel(class_3218 level, class_2338 clickedPos, class_243 lookAngle) {
		class_2350 direction = class_2350.method_10142(lookAngle.field_1352, lookAngle.field_1351, lookAngle.field_1350);
		// Width is the half-extent across the tunnel and length the depth along it: width 1 and
		// length 3 give a 3 by 3 cross-section over 6 layers, 54 positions.
		List<class_2338> positions = tunnelPositions(clickedPos, direction, Config.tunnelWidth, Config.tunnelLength);
		long startTick = level.method_8503().method_3780();
		class_5321<class_1937> dimension = level.method_27983();

		for (int index = 0; index < positions.size(); index += 1) {
			schedule(new ScheduledBlockChange(dimension, positions.get(index), startTick + (index + 1L) * BLOCK_DELAY_TICKS, null));
		}
	}

	// Builds a block box around the origin, extending along the axis of the given direction.
	private static List<class_2338> tunnelPositions(class_2338 origin, class_2350 direction, int range, int depth) {
		List<class_2338> positions = new ArrayList<>();

		if (direction == class_2350.field_11033 || direction == class_2350.field_11036) {
			for (int x = -range; x <= range; x += 1) {
				for (int z = -range; z <= range; z += 1) {
					// Layers run from +depth down to -depth+1, so the box reaches one block
					// further on the positive side, and both opposite directions along an axis
					// produce the same box.
					for (int y = depth; y > -depth; y -= 1) {
						positions.add(new class_2338(origin.method_10263() + x, origin.method_10264() + y, origin.method_10260() + z));
					}
				}
			}
		}

		if (direction == class_2350.field_11043 || direction == class_2350.field_11035) {
			for (int x = -range; x <= range; x += 1) {
				for (int y = -range; y <= range; y += 1) {
					for (int z = depth; z > -depth; z -= 1) {
						positions.add(new class_2338(origin.method_10263() + x, origin.method_10264() + y, origin.method_10260() + z));
					}
				}
			}
		}

		if (direction == class_2350.field_11034 || direction == class_2350.field_11039) {
			for (int z = -range; z <= range; z += 1) {
				for (int y = -range; y <= range; y += 1) {
					for (int x = depth; x > -depth; x -= 1) {
						positions.add(new class_2338(origin.method_10263() + x, origin.method_10264() + y, origin.method_10260() + z));
					}
				}
			}
		}

		return positions;
	}

	private static void tick(MinecraftServer server) {
		long currentTick = server.method_3780();
		List<ScheduledBlockChange> dueChanges = new ArrayList<>();
		Iterator<ScheduledBlockChange> iterator = SCHEDULED_CHANGES.iterator();

		while (iterator.hasNext()) {
			ScheduledBlockChange change = iterator.next();

			// Due entries are moved out before being applied because vanish() appends to
			// SCHEDULED_CHANGES, which would break this iterator.
			if (change.tick() <= currentTick) {
				iterator.remove();
				dueChanges.add(change);
			}
		}

		for (ScheduledBlockChange change : dueChanges) {
			class_3218 level = server.method_3847(change.dimension());

			// An entry for a world that is not loaded is dropped, since it has already been
			// removed from the list.
			if (level == null) {
				continue;
			}

			if (change.restoreState() == null) {
				vanish(level, change.pos(), currentTick);
			} else {
				// Writes back the captured state, whatever now occupies the position.
				level.method_8501(change.pos(), change.restoreState());
			}
		}
	}

	// Before the worlds are saved, every pending restore is applied at once; the rest is dropped, so
	// nothing is carried over into the next server.
	private static void restoreAll(MinecraftServer server) {
		for (ScheduledBlockChange change : SCHEDULED_CHANGES) {
			class_3218 level = server.method_3847(change.dimension());

			if (level != null && change.restoreState() != null) {
				level.method_8501(change.pos(), change.restoreState());
			}
		}

		SCHEDULED_CHANGES.clear();
	}

	private static void vanish(class_3218 level, class_2338 pos, long currentTick) {
		class_2680 blockState = level.method_8320(pos);

		// The state is read when the entry falls due, not when the tunnel was scheduled; a
		// non-listed block is left alone and gets no restore entry.
		if (!Config.blocks.contains(blockState.method_26204())) {
			return;
		}

		level.method_8501(pos, class_2246.field_10124.method_9564());
		// tunnelTime is in milliseconds; one tick lasts 50 ms
		long restoreDelayTicks = Math.max(1L, Math.round(Config.tunnelTime / 50.0d));
		schedule(new ScheduledBlockChange(level.method_27983(), pos, currentTick + restoreDelayTicks, blockState));
	}

	private static void schedule(ScheduledBlockChange change) {
		SCHEDULED_CHANGES.add(change);
	}

	private record ScheduledBlockChange(class_5321<class_1937> dimension, class_2338 pos, long tick, class_2680 restoreState) {
	}
}

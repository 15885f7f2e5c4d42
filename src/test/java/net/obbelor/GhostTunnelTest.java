/*
 * Checks the tunnel that sordere_deta digs when used on a block. A 6 by 3 by 3 box of 54
 * configured blocks along the look axis turns to air, one block every two ticks. Each block comes
 * back a fixed time after it vanished, or at once when the server stops. Air is counted by
 * vanished, which scans around the clicked block.
 */
package net.obbelor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.IntSummaryStatistics;
import java.util.List;
import java.util.function.ToIntFunction;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.minecraft.class_2246;
import net.minecraft.class_2338;

/** Each test ticks its tunnel out, so no block change is left for the next. */
class GhostTunnelTest {
	private final Game game = new Game();

	/** The positions around 0 y 0 (y below 64, so stone to start with) that are air now. */
	private List<class_2338> vanished(int y) {
		// Scans the 11×11×11 cube with x and z from -5 to 5 and y within 5 of the given y.
		return IntStream.rangeClosed(-5, 5).boxed().flatMap(x -> IntStream.rangeClosed(-5, 5).boxed().flatMap(dy -> IntStream.rangeClosed(-5, 5)
			.mapToObj(z -> new class_2338(x, y + dy, z)))).filter(pos -> game.world.method_8320(pos).method_26204() == class_2246.field_10124).toList();
	}

	@Test
	void blocksVanishOneEveryTwoTicksAndComeBackAfterTunnelTime() {
		game.give("sordere_deta", 1);
		game.player.setPitch(90);
		game.useOn(game.player, 0, 50, 0);

		// Pitch 90 looks down. The first block goes at tick 2 and all 54 by tick 108. With the
		// default tunnelTime, each block returns 300 ticks after it went, so the first is back at
		// tick 302 and the last at tick 408.
		game.tick(2);
		assertEquals(List.of(new class_2338(-1, 53, -1)), vanished(50));
		game.tick(106);
		assertEquals(54, vanished(50).size());
		game.tick(193);
		assertEquals(54, vanished(50).size());
		game.tick(1);
		assertEquals(53, vanished(50).size());
		game.tick(106);
		assertEquals(0, vanished(50).size());
	}

	@Test
	void theServerStopPutsTheBlocksBackAndCarriesNothingOver() {
		game.give("sordere_deta", 1);
		game.player.setPitch(90);
		game.useOn(game.player, 0, 50, 0);
		game.tick(20);
		game.server.restart();
		assertEquals(0, vanished(50).size());
		game.tick(120);
		assertEquals(0, vanished(50).size());
	}

	@Test
	void theBoxRunsAlongTheLookAxis() {
		// Looking along +x, straight down or along +z, the box spans -2 to 3 along that axis and
		// -1 to 1 across it.
		assertEquals(List.of(-2, 3, -1, 1, -1, 1), tunnelBounds(-90, 0));
		assertEquals(List.of(-1, 1, -2, 3, -1, 1), tunnelBounds(0, 90));
		assertEquals(List.of(-1, 1, -1, 1, -2, 3), tunnelBounds(0, 0));
	}

	/** min and max x, y, z of the 54 positions that a tunnel from 0 50 0 takes, looking that way. */
	private List<Integer> tunnelBounds(float yaw, float pitch) {
		game.give("sordere_deta", 1);
		game.player.method_36456(yaw);
		game.player.setPitch(pitch);
		game.useOn(game.player, 0, 50, 0);
		// 108 ticks dig all 54 blocks, and 300 more reach tick 408, when the last one is back.
		game.tick(108);
		List<class_2338> vanished = vanished(50);
		game.tick(300);

		assertEquals(54, vanished.size());
		List<Integer> bounds = new ArrayList<>();
		for (ToIntFunction<class_2338> axis : List.<ToIntFunction<class_2338>>of(class_2338::method_10263, pos -> pos.method_10264() - 50, class_2338::method_10260)) {
			IntSummaryStatistics along = vanished.stream().mapToInt(axis).summaryStatistics();
			bounds.add(along.getMin());
			bounds.add(along.getMax());
		}
		return bounds;
	}

	@Test
	void aUseInTheAirDigsNothingAndBlocksNotConfiguredStay() {
		game.give("sordere_deta", 2);
		game.player.setPitch(90);
		game.use();
		game.tick(50);
		assertEquals(0, vanished(50).size());

		class_2338 flower = new class_2338(0, 51, 0);
		// The flower sits inside the box at 0 51 0, so only 53 blocks go and the flower stays.
		game.world.method_8501(flower, ObbeLor.NEZA_ELITA.method_9564());
		game.useOn(game.player, 0, 50, 0);
		game.tick(108);
		assertEquals(53, vanished(50).size());
		assertEquals(ObbeLor.NEZA_ELITA, game.world.method_8320(flower).method_26204());
		game.tick(300);
	}
}

/*
 * Drives each flower item through Game and checks what the player and world record: velocity,
 * effects, sounds, overlay messages, particle counts and stats. A right-click in the air, or a
 * plain one on a block, runs the flower's effect, while a sneaking one on a block plants the
 * flower. A working use sets a 100-tick cooldown, so most tests tick 100 between uses.
 */
package net.obbelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;

class FlowerTest {
	private final Game game = new Game();
	private final class_3222 player = game.player;

	private static void assertVector(double x, double y, double z, class_243 actual) {
		assertEquals(x, actual.field_1352, 1.0E-6);
		assertEquals(y, actual.field_1351, 1.0E-6);
		assertEquals(z, actual.field_1350, 1.0E-6);
	}

	private List<String> messages() {
		assertTrue(player.messages.stream().allMatch(class_1657.Message::overlay));
		return player.messages.stream().map(message -> message.text().getString()).toList();
	}

	@Test
	void sneakingUseOnABlockPlantsTheFlower() {
		class_1799 stack = game.give("neza_elita", 2);
		player.sneaking = true;

		assertEquals(class_1269.field_5812, game.useOn(player, 0, 63, 0));
		assertEquals(ObbeLor.NEZA_ELITA, game.world.method_8320(new class_2338(0, 64, 0)).method_26204());
		assertEquals(1, stack.getCount());
	}

	@Test
	void aPlainUseOnABlockRunsTheEffectAndPlacesNothingAndOneWithoutPlayerFails() {
		class_1799 stack = game.give("ragmela_oro", 2);

		// Without a player the use fails and the stack keeps both. With one it still returns
		// field_5814, but the 2.5 launch runs and one is spent.
		assertEquals(class_1269.field_5814, game.useOn(null, 0, 63, 0));
		assertEquals(2, stack.getCount());
		assertEquals(class_1269.field_5814, game.useOn(player, 0, 63, 0));
		assertEquals(1, stack.getCount());
		assertVector(0, 2.5, 0, player.method_18798());
		assertEquals(class_2246.field_10124, game.world.method_8320(new class_2338(0, 64, 0)).method_26204());
	}

	@Test
	void nezaElitaPlaysItsSoundAndRemovesTheEightBadEffects() {
		class_1799 stack = game.give("neza_elita", 2);
		// All nine effects go on and only field_5904 is left, so the other eight are removed.
		player.effects.addAll(class_1294.BY_NAME.values());
		game.use();

		assertEquals(Set.of(class_1294.field_5904), player.effects);
		assertEquals(List.of(ObbeLor.NEZA_ELITA_HEAL), player.sounds);
		assertEquals(1, stack.getCount());
		assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(Game.item("neza_elita"))));
	}

	@Test
	void aUseDuringTheCooldownChangesNothingAndCreativeKeepsTheStack() {
		player.creative = true;
		class_1799 stack = game.give("neza_elita", 2);
		game.use();
		player.effects.add(class_1294.field_5899);
		// At 99 ticks the cooldown still blocks the use, and the 100th tick frees it. Creative
		// mode never takes from the stack.
		game.tick(99);
		game.use();

		assertEquals(Set.of(class_1294.field_5899), player.effects);
		assertEquals(1, player.sounds.size());
		game.tick(1);
		game.use();
		assertEquals(Set.of(), player.effects);
		assertEquals(2, stack.getCount());
	}

	@Test
	void ragmelaOroAddsItsLaunchToTheVerticalVelocity() {
		game.give("ragmela_oro", 1);
		// The launch is added, not set: -1 + 2.5 gives 1.5, and x stays 0.5.
		player.method_18799(new class_243(0.5, -1, 0));
		game.use();

		assertVector(0.5, 1.5, 0, player.method_18798());
		assertEquals(Map.of(class_2398.field_11236, 1), game.world.particles);
		assertEquals(List.of(class_3417.field_49044.comp_349()), player.sounds);
	}

	@Test
	void soleOchioBoostsAlongTheLookOnlyWhileGliding() {
		class_1799 stack = game.give("sole_ochio", 2);
		// Yaw -90 looks along +x. When not gliding, the use only plays field_15102 but still
		// spends one. When gliding, it adds 1.75 along the look to the 1 already there, giving
		// 2.75.
		player.method_36456(-90);
		player.method_18799(new class_243(1, 0, 0));
		game.use();

		assertVector(1, 0, 0, player.method_18798());
		assertEquals(List.of(class_3417.field_15102), player.sounds);
		assertEquals(1, stack.getCount());
		game.tick(100);
		player.fallFlying = true;
		game.use();
		assertVector(2.75, 0, 0, player.method_18798());
		assertEquals(ObbeLor.SOLE_OCHIO_EXPLODE, player.sounds.get(1));
		assertEquals(Map.of(class_2398.field_11236, 1), game.world.particles);
	}

	@Test
	void ganasceBonCountsTheOtherPlayersWithin100() {
		game.give("ganasce_bon", 3);
		// The first joiner is exactly 100 away and is not counted. The second, 99.9 away, is
		// counted, and the third, about 20.5 away, makes two.
		game.joins(0.5, 64, 100.5);
		game.use();
		game.joins(100.4, 64, 0.5);
		game.tick(100);
		game.use();
		game.joins(-20, 64, 0);
		game.tick(100);
		game.use();

		assertEquals(List.of("No player detected nearby", "Player detected nearby", "Players detected nearby: 2"), messages());
	}

	@Test
	void ganasceBonOnAnUnpublishedServerIsSpentSilentlyAndSneakingReadsTheSpeed() {
		Game lonely = new Game(false);
		class_1799 stack = lonely.give("ganasce_bon", 2);
		// On an unpublished server the use spends one and says nothing. Sneaking shows the
		// velocity's length, about 0.268, to two places and spends nothing.
		lonely.use();

		assertTrue(lonely.player.messages.isEmpty());
		assertEquals(1, stack.getCount());
		lonely.player.sneaking = true;
		lonely.player.method_18799(new class_243(0.12, 0, -0.24));
		lonely.use();
		assertEquals("Speed: 0.27", lonely.player.messages.get(0).text().getString());
		assertEquals(1, stack.getCount());
	}

	@Test
	void vorticeBluSpinsAFullTurnAndPushesHostileMobsAway() {
		game.give("vortice_blu", 1);
		// Yaw 30 looks along (-0.5, 0, 0.866). The zombie 3 east goes 1.8 straight away and 0.35
		// up, and the one on the player's spot goes 1.8 against the look. The player turns 12° a
		// tick: 180 by tick 15 and 360 at tick 30.
		player.method_36456(30);
		class_1588 east = game.zombie(3.5, 64, 0.5);
		class_1588 onPlayer = game.zombie(0.5, 64, 0.5);
		game.use();

		assertVector(1.8, 0.35, 0, east.method_18798());
		assertTrue(east.field_6007 && east.field_6037);
		assertVector(0.9, 0.35, -1.8 * Math.cos(Math.toRadians(30)), onPlayer.method_18798());
		assertEquals(Map.of(class_2398.field_47494, 12), game.world.particles);
		game.tick(15);
		assertEquals(210, player.method_36454(), 1.0E-4);
		game.tick(14);
		assertTrue(player.method_36454() < 390);
		game.tick(1);
		assertEquals(390, player.method_36454());
	}

	@Test
	void aSpinIsDroppedWhenItsPlayerLeaves() {
		game.give("vortice_blu", 1);
		game.use();
		game.tick(10);
		float yaw = player.method_36454();
		// Leaving for one tick drops the spin. After rejoining, 30 more ticks leave the yaw where
		// it was.
		game.server.method_3760().remove(player);
		game.tick(1);
		game.server.method_3760().method_14571().add(player);
		player.removed = false;
		game.tick(30);

		assertEquals(yaw, player.method_36454());
	}

	@Test
	void aSpinEndsWithItsServer() {
		game.give("vortice_blu", 1);
		game.tick(100);
		game.use();
		// The restart ends the spin, so the yaw set afterwards is not turned.
		game.server.restart();
		player.method_36456(90);
		game.tick(1);

		assertEquals(90, player.method_36454());
	}

	@Test
	void potenzaSolareLaunchesBurstsAndIgnitesHostileMobsWithin8() {
		game.give("potenza_solare", 1);
		// The zombie exactly 8 east burns for 160 ticks. The one about 9.9 away does not, although
		// it lies within 8 on each axis, so the reach is a distance rather than a square.
		class_1588 near = game.zombie(8.5, 64, 0.5);
		class_1588 corner = game.zombie(7.5, 64, 7.5);
		game.use();

		assertVector(0, 2.5, 0, player.method_18798());
		assertEquals(Map.of(class_2398.field_11240, 64, class_2398.field_11207, 64), game.world.particles);
		assertEquals(160, near.fireTicks);
		assertEquals(0, corner.fireTicks);
	}
}

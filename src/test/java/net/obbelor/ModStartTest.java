/*
 * Checks what the entrypoints, run once when Game loads, have set up. That covers the config file,
 * two sound events, and a block item and a potted block for each of the seven flowers. It also
 * covers the flowers' order in the field_40743 group, one render layer for all 14 blocks, and each
 * item's tooltip lines.
 */
package net.obbelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_124;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

class ModStartTest {
	/**
	 * The order counts, because the group's entries must list the flowers in exactly this order.
	 */
	private static final List<String> FLOWERS = List.of("neza_elita", "ragmela_oro", "sole_ochio", "ganasce_bon", "sordere_deta", "vortice_blu", "potenza_solare");

	@Test
	void mainEntrypointRegistersEverythingAndAddsTheFlowersToTheNaturalGroup() {
		// Making a Game loads that class, whose static setup has already run the entrypoints.
		new Game();

		assertTrue(Files.exists(Game.GAME_DIR.resolve("config/obbelor.properties")));
		assertTrue(class_7923.field_41172.method_10250(ObbeLor.id("neza_elita_heal")));
		assertTrue(class_7923.field_41172.method_10250(ObbeLor.id("sole_ochio_explode")));
		for (String flower : FLOWERS) {
			assertTrue(Game.item(flower) instanceof MagicFlowerBlockItem, flower);
			assertEquals(Game.item(flower), class_7923.field_41175.method_10223(ObbeLor.id(flower)).method_8389());
			assertTrue(class_7923.field_41175.method_10250(ObbeLor.id("potted_" + flower)), flower);
		}
		assertEquals(FLOWERS, class_1761.buildEntries(class_7706.field_40743).stream().map(stack -> class_7923.field_41178.getId(stack.method_7909()).path()).toList());
	}

	@Test
	void clientEntrypointPutsTheFourteenBlocksOnTheCutoutLayer() {
		new Game();

		Map<?, class_1921> layers = BlockRenderLayerMap.INSTANCE.layers;
		// Fourteen entries: the seven flower blocks and their seven potted forms.
		assertEquals(14, layers.size());
		assertTrue(layers.values().stream().allMatch(layer -> layer == class_1921.method_23581()));
		for (String flower : FLOWERS) {
			assertTrue(layers.containsKey(class_7923.field_41175.method_10223(ObbeLor.id(flower))), flower);
			assertTrue(layers.containsKey(class_7923.field_41175.method_10223(ObbeLor.id("potted_" + flower))), flower);
		}
	}

	@Test
	void eachFlowerHasItsGrayTooltipLines() {
		// Tooltip line count per item. Every line must carry field_1063 formatting and none may be
		// blank.
		Map<String, Integer> lineCounts = Map.of("neza_elita", 1, "ragmela_oro", 2, "sole_ochio", 1, "ganasce_bon", 1, "sordere_deta", 1, "vortice_blu", 2, "potenza_solare", 2);

		lineCounts.forEach((flower, count) -> {
			List<class_2561> tooltip = new ArrayList<>();
			Game.item(flower).method_7851(new class_1799(Game.item(flower), 1), class_1792.class_9635.field_51353, tooltip, class_1836.field_41070);
			assertEquals(count, tooltip.size(), flower);
			assertTrue(tooltip.stream().allMatch(line -> ((class_5250) line).formatting == class_124.field_1063 && !line.getString().isBlank()), flower);
		});
	}
}

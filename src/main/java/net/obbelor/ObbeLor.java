/*
 * Registers the mod's content as static fields, so registration happens when this class is
 * initialised: two sound events first, then seven flower blocks, each with a same-named item and a
 * potted block that wraps it. onInitialize() then loads the config, registers the schedulers'
 * server hooks and adds the flowers to an item group. Field order matters because each potted
 * block takes the flower field declared just above it and would receive null if it were declared
 * first.
 */
package net.obbelor;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1294;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2356;
import net.minecraft.class_2362;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ObbeLor implements ModInitializer {
	public static final String MOD_ID = "obbelor";
	/**
	 * Declared before the registry fields, so it is already set if anything logs during class
	 * initialisation; Config also logs through it.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final class_3414 NEZA_ELITA_HEAL = registerSoundEvent("neza_elita_heal");

	public static final class_3414 SOLE_OCHIO_EXPLODE = registerSoundEvent("sole_ochio_explode");

	/**
	 * Stack size 16. Each flower's item class comes in through the factory, so use behaviour lives
	 * in that class while the block is built the same way for every flower.
	 */
	public static final class_2248 NEZA_ELITA = registerFlowerBlock("neza_elita", NezaElitaBlockItem::new, new class_1792.class_1793().method_7889(16));
	public static final class_2248 POTTED_NEZA_ELITA = registerPottedFlowerBlock("potted_neza_elita", NEZA_ELITA);

	/**
	 * Unlike the other flowers, this item keeps the default stack size of 64, not 16.
	 */
	public static final class_2248 RAGMELA_ORO = registerFlowerBlock("ragmela_oro", RagmelaOraBlockItem::new, new class_1792.class_1793());
	public static final class_2248 POTTED_RAGMELA_ORO = registerPottedFlowerBlock("potted_ragmela_oro", RAGMELA_ORO);

	public static final class_2248 SOLE_OCHIO = registerFlowerBlock("sole_ochio", SoleOchioBlockItem::new, new class_1792.class_1793().method_7889(16));
	public static final class_2248 POTTED_SOLE_OCHIO = registerPottedFlowerBlock("potted_sole_ochio", SOLE_OCHIO);

	public static final class_2248 GANASCE_BON = registerFlowerBlock("ganasce_bon", GanasceBonBlockItem::new, new class_1792.class_1793().method_7889(16));
	public static final class_2248 POTTED_GANASCE_BON = registerPottedFlowerBlock("potted_ganasce_bon", GANASCE_BON);

	/**
	 * The registry ids here are spelled sordere_deta while the fields say SODERE_DETA; the
	 * registry keys on the ids.
	 */
	public static final class_2248 SODERE_DETA = registerFlowerBlock("sordere_deta", SodereDetaBlockItem::new, new class_1792.class_1793().method_7889(16));
	public static final class_2248 POTTED_SODERE_DETA = registerPottedFlowerBlock("potted_sordere_deta", SODERE_DETA);

	public static final class_2248 VORTICE_BLU = registerFlowerBlock("vortice_blu", VorticeBluBlockItem::new, new class_1792.class_1793().method_7889(16));
	public static final class_2248 POTTED_VORTICE_BLU = registerPottedFlowerBlock("potted_vortice_blu", VORTICE_BLU);

	public static final class_2248 POTENZA_SOLARE = registerFlowerBlock("potenza_solare", PotenzaSolareBlockItem::new, new class_1792.class_1793().method_7889(16));
	public static final class_2248 POTTED_POTENZA_SOLARE = registerPottedFlowerBlock("potted_potenza_solare", POTENZA_SOLARE);

	/**
	 * For example, id("neza_elita") yields obbelor:neza_elita.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}

	private static class_3414 registerSoundEvent(String name) {
		class_2960 id = id(name);
		// The sound event is created with the same id it is registered under.
		return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
	}

	/**
	 * Block and item are registered under the same id. Every flower block gets the same FlowerBlock
	 * arguments and flowerProperties().
	 */
	private static class_2248 registerFlowerBlock(String name, BlockItemFactory itemFactory, class_1792.class_1793 properties) {
		class_2248 block = class_2378.method_10230(class_7923.field_41175, id(name), new class_2356(class_1294.field_5904, 5.0f, flowerProperties()));
		// The factory receives the registered block instance, so the item places exactly that
		// block.
		class_2378.method_10230(class_7923.field_41178, id(name), itemFactory.create(block, properties));
		return block;
	}

	private static class_2248 registerPottedFlowerBlock(String name, class_2248 flower) {
		return class_2378.method_10230(class_7923.field_41175, id(name), new class_2362(flower, pottedFlowerProperties()));
	}

	/**
	 * Returns a fresh properties builder on each call, so no two blocks share one.
	 */
	private static class_4970.class_2251 flowerProperties() {
		return class_4970.class_2251.method_9637()
			.method_31710(class_3620.field_16004)
			.method_9634()
			.method_9618()
			.method_9626(class_2498.field_11535)
			.method_49229(class_4970.class_2250.field_10657)
			.method_50012(class_3619.field_15971);
	}

	private static class_4970.class_2251 pottedFlowerProperties() {
		return class_4970.class_2251.method_9637()
			.method_9618()
			.method_22488()
			.method_50012(class_3619.field_15971);
	}

	@Override
	public void onInitialize() {
		// Config loads first, so its values are set before the schedulers' handlers can run.
		Config.load();
		GhostTunnelScheduler.initialize();
		SpinScheduler.initialize();

		// Adds the seven flowers, but not the potted blocks, to the natural blocks group in this order.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {
			entries.method_45421(NEZA_ELITA);
			entries.method_45421(RAGMELA_ORO);
			entries.method_45421(SOLE_OCHIO);
			entries.method_45421(GANASCE_BON);
			entries.method_45421(SODERE_DETA);
			entries.method_45421(VORTICE_BLU);
			entries.method_45421(POTENZA_SOLARE);
		});

		LOGGER.info("Magic Flowers Mod initialized");
	}

	@FunctionalInterface
	private interface BlockItemFactory {
		class_1747 create(class_2248 block, class_1792.class_1793 properties);
	}
}

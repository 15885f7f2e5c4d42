/*
 * Loads settings once into public static fields that other code reads directly, such as the block
 * list and tunnel sizes the tunnel scheduler uses. load() seeds defaults, overlays the file from
 * the loader's config directory or writes the defaults out when no file exists, then parses each
 * key. Numbers are clamped to a fixed range, and an unparsable number falls back to its default.
 */
package net.obbelor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class Config {
	private static final String CONFIG_FILE = "obbelor.properties";
	private static final String DEFAULT_BLOCKS = "minecraft:grass_block,minecraft:dirt,minecraft:stone,minecraft:deepslate";

	public static double soleOchioBoostFactor = 1.0d;
	public static double ragmelaOraLaunchFactor = 1.0d;
	/**
	 * Identical to the list readBlocks falls back to when no configured id resolves, so reads
	 * before load() see the same blocks.
	 */
	public static List<class_2248> blocks = List.of(class_2246.field_10219, class_2246.field_10566, class_2246.field_10340, class_2246.field_28888);
	public static int tunnelTime = 15000;
	public static int tunnelWidth = 1;
	public static int tunnelLength = 3;

	private Config() {
	}

	public static void load() {
		Properties properties = new Properties();
		// Seeding defaults first means a key missing from the file keeps its default string, so
		// every later getProperty call returns non-null.
		putDefaults(properties);

		Path path = FabricLoader.getInstance().getConfigDir().resolve(CONFIG_FILE);

		if (Files.exists(path)) {
			try (InputStream inputStream = Files.newInputStream(path)) {
				properties.load(inputStream);
			} catch (IOException exception) {
				ObbeLor.LOGGER.warn("Failed to read {}", path, exception);
			}
		} else {
			try {
				// The config directory may not exist yet; creating it first keeps the write below
				// from failing.
				Files.createDirectories(path.getParent());

				try (OutputStream outputStream = Files.newOutputStream(path)) {
					properties.store(outputStream, "Magic Flowers Mod common config");
				}
			} catch (IOException exception) {
				ObbeLor.LOGGER.warn("Failed to write default {}", path, exception);
			}
		}

		// Out-of-range values are clamped, not rejected: 25 becomes 10.0 and 0.01 becomes 0.1.
		soleOchioBoostFactor = readDouble(properties, "soleOchioBoostFactor", 1.0d, 0.1d, 10.0d);
		ragmelaOraLaunchFactor = readDouble(properties, "ragmelaOraLaunchFactor", 1.0d, 0.1d, 10.0d);
		blocks = readBlocks(properties.getProperty("blocks", DEFAULT_BLOCKS));
		// Milliseconds, clamped to 500..150000, which the tunnel scheduler turns into 10..3000
		// ticks.
		tunnelTime = readInt(properties, "tunnelTime", 15000, 500, 150000);
		tunnelWidth = readInt(properties, "tunnelWidth", 1, 1, 5);
		tunnelLength = readInt(properties, "tunnelLength", 3, 1, 10);
	}

	private static void putDefaults(Properties properties) {
		properties.setProperty("soleOchioBoostFactor", "1.0");
		properties.setProperty("ragmelaOraLaunchFactor", "1.0");
		properties.setProperty("blocks", DEFAULT_BLOCKS);
		properties.setProperty("tunnelTime", "15000");
		properties.setProperty("tunnelWidth", "1");
		properties.setProperty("tunnelLength", "3");
	}

	private static double readDouble(Properties properties, String key, double fallback, double min, double max) {
		try {
			return clamp(Double.parseDouble(properties.getProperty(key)), min, max);
		} catch (NumberFormatException exception) {
			ObbeLor.LOGGER.warn("Invalid double value for config key '{}', using {}", key, fallback);
			return fallback;
		}
	}

	private static int readInt(Properties properties, String key, int fallback, int min, int max) {
		try {
			// Integer.parseInt also throws on values beyond int range, so "9999999999" gets the
			// fallback instead of being clamped; the cast back from double is exact because the
			// clamped value lies between two ints.
			return (int) clamp(Integer.parseInt(properties.getProperty(key)), min, max);
		} catch (NumberFormatException exception) {
			ObbeLor.LOGGER.warn("Invalid integer value for config key '{}', using {}", key, fallback);
			return fallback;
		}
	}

	private static double clamp(double value, double min, double max) {
		return Math.max(min, Math.min(max, value));
	}

	/**
	 * Splits on commas, trims each entry and skips blanks; ids that fail to parse or are not in
	 * the block registry are logged and skipped, while duplicates are kept. For "minecraft:stone,
	 * ," the result holds only stone.
	 */
	private static List<class_2248> readBlocks(String value) {
		List<class_2248> allowedBlocks = new ArrayList<>();

		for (String entry : value.split(",")) {
			String trimmed = entry.trim();

			if (trimmed.isEmpty()) {
				continue;
			}

			try {
				class_2960 id = class_2960.method_60654(trimmed);

				if (class_7923.field_41175.method_10250(id)) {
					allowedBlocks.add(class_7923.field_41175.method_10223(id));
				} else {
					ObbeLor.LOGGER.warn("Unknown block in config: {}", trimmed);
				}
			} catch (RuntimeException exception) {
				ObbeLor.LOGGER.warn("Invalid block id in config: {}", trimmed);
			}
		}

		// If nothing survived, the default four blocks are used, so the list is never empty;
		// otherwise an unmodifiable copy is returned.
		return allowedBlocks.isEmpty() ? List.of(class_2246.field_10219, class_2246.field_10566, class_2246.field_10340, class_2246.field_28888) : List.copyOf(allowedBlocks);
	}
}

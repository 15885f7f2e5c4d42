/*
 * Checks how Config.load() reads config/obbelor.properties in the shared game folder. A missing
 * file is written with six default keys, out-of-range numbers are clamped, unparsable values fall
 * back and unknown block ids are dropped. Config keeps its values in static fields, so the cleanup
 * reloads with no file to put the defaults back for later tests.
 */
package net.obbelor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_2246;

class ConfigTest {
	private static final Path FILE = Game.GAME_DIR.resolve("config/obbelor.properties");

	@AfterEach
	void restoreDefaults() throws IOException {
		Files.deleteIfExists(FILE);
		Config.load();
	}

	private static void load(String properties) throws IOException {
		Files.writeString(FILE, properties);
		Config.load();
	}

	@Test
	void aMissingFileIsWrittenWithTheDefaults() throws IOException {
		Files.deleteIfExists(FILE);
		Config.load();

		Properties written = new Properties();
		try (Reader reader = Files.newBufferedReader(FILE)) {
			written.load(reader);
		}
		assertEquals(6, written.size());
		assertEquals("15000", written.getProperty("tunnelTime"));
		assertEquals("minecraft:grass_block,minecraft:dirt,minecraft:stone,minecraft:deepslate", written.getProperty("blocks"));
	}

	@Test
	void numbersAreClampedAndUnparsableOnesFallBack() throws IOException {
		// 25 is cut to the top of its range, 5. 100 and 0 rise to the minimums 500 and 0.1. abc
		// and fast give the defaults 3 and 1.0.
		load("tunnelWidth=25\ntunnelLength=abc\ntunnelTime=100\nsoleOchioBoostFactor=0\nragmelaOraLaunchFactor=fast\n");

		assertEquals(5, Config.tunnelWidth);
		assertEquals(3, Config.tunnelLength);
		assertEquals(500, Config.tunnelTime);
		assertEquals(0.1, Config.soleOchioBoostFactor);
		assertEquals(1.0, Config.ragmelaOraLaunchFactor);
	}

	@Test
	void blocksKeepsKnownIdsAndFallsBackWhenNoneIsLeft() throws IOException {
		// Only the entries for minecraft:dirt and bare stone survive. With no known id left, the
		// four-block default list comes back.
		load("blocks=minecraft:dirt, nowhere:rock,Bad Id,,stone\n");
		assertEquals(List.of(class_2246.field_10566, class_2246.field_10340), Config.blocks);

		load("blocks=nowhere:rock\n");
		assertEquals(List.of(class_2246.field_10219, class_2246.field_10566, class_2246.field_10340, class_2246.field_28888), Config.blocks);
	}
}

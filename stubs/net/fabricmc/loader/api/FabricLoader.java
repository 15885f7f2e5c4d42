// Stand-in for Fabric Loader: the config folder, and the entrypoints named in fabric.mod.json.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	/** config/ under the game folder: the working directory, or the system property fabric.gameDir. */
	public Path getConfigDir() {
		return Path.of(System.getProperty("fabric.gameDir", "")).toAbsolutePath().resolve("config");
	}

	/** Creates each entrypoint of the given kind ("main", "client") that the mods on the class path name. */
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		List<T> entrypoints = new ArrayList<>();

		try {
			for (URL modJson : Collections.list(classLoader.getResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(modJson.openStream(), StandardCharsets.UTF_8)) {
					JsonObject declared = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");

					if (declared != null && declared.has(key)) {
						for (JsonElement className : declared.getAsJsonArray(key)) {
							entrypoints.add(type.cast(Class.forName(className.getAsString(), true, classLoader).getDeclaredConstructor().newInstance()));
						}
					}
				}
			}
		} catch (IOException | ReflectiveOperationException exception) {
			throw new IllegalStateException("Could not load the " + key + " entrypoints", exception);
		}
		return entrypoints;
	}
}

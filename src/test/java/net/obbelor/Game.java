package net.obbelor;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * The game as the host joins it: the mod loaded once, from fabric.mod.json, with its game folder in a
 * temporary directory; then per test a server with a flat overworld and one player at 0.5 64 0.5.
 */
final class Game {
	static final Path GAME_DIR;

	static {
		try {
			GAME_DIR = Files.createTempDirectory("obbelor-game");
		} catch (IOException exception) {
			throw new UncheckedIOException(exception);
		}
		System.setProperty("fabric.gameDir", GAME_DIR.toString());
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}

	final MinecraftServer server;
	final class_3218 world;
	final class_3222 player;

	Game(boolean published) {
		server = new MinecraftServer(published);
		world = new class_3218(server, new class_5321<>(class_2960.method_60654("overworld")));
		player = joins(0.5, 64, 0.5);
	}

	Game() {
		this(true);
	}

	static class_1792 item(String flower) {
		return class_7923.field_41178.method_10223(ObbeLor.id(flower));
	}

	class_3222 joins(double x, double y, double z) {
		class_3222 other = new class_3222(server, world);
		other.setPos(x, y, z);
		return other;
	}

	class_1588 zombie(double x, double y, double z) {
		class_1588 zombie = new class_1588(world);
		zombie.setPos(x, y, z);
		return zombie;
	}

	class_1799 give(String flower, int count) {
		class_1799 stack = new class_1799(item(flower), count);
		player.hands.put(class_1268.field_5808, stack);
		return stack;
	}

	/** A right-click in the air. */
	void use() {
		player.method_5998(class_1268.field_5808).method_7909().method_7836(world, player, class_1268.field_5808);
	}

	/** A right-click on the top face of the block at x y z, by the given player (or none). */
	class_1269 useOn(class_1657 by, int x, int y, int z) {
		class_1799 stack = player.method_5998(class_1268.field_5808);
		return stack.method_7909().method_7884(new class_1838(world, by, class_1268.field_5808, stack, new class_2338(x, y, z), class_2350.field_11036));
	}

	void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			server.tick();
		}
	}
}

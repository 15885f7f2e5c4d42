// Stand-in for the game's start, Minecraft 1.21.1: loads the mods as Fabric does and plays one player from standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_151;
import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class Main {
	private static final String USAGE = "usage: give <flower> [count] | use [<x> <y> <z>] | sneak|glide|creative on|off | look <yaw> <pitch>"
		+ " | effect <name> | summon zombie|player <x> <y> <z> | block <x> <y> <z> | tick [n] | reopen";

	private final MinecraftServer server = new MinecraftServer(true);
	private final class_3218 world = new class_3218(server, new class_5321<>(class_2960.method_60654("overworld")));
	private final class_3222 player = new class_3222(server, world);

	public static void main(String[] args) throws IOException {
		FabricLoader loader = FabricLoader.getInstance();
		// Main entrypoints run before client ones, as Fabric orders them on a client, yet here
		// both run in one process that also holds the server; a dedicated server would run server
		// entrypoints in place of client ones.
		loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

		System.out.println("natural blocks group: " + class_1761.buildEntries(class_7706.field_40743).stream().map(stack -> itemId(stack.method_7909())).toList());
		System.out.println("cutout layer: " + BlockRenderLayerMap.INSTANCE.layers.entrySet().stream().filter(entry -> entry.getValue() == class_1921.method_23581()).map(entry -> class_7923.field_41175.getId(entry.getKey())).toList());

		// The server is opened to LAN; the player stands at 0.5 64 0.5, in survival, facing south (yaw 0).
		Main game = new Main();
		game.player.setPos(0.5, 64, 0.5);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));

		for (String line; (line = input.readLine()) != null; ) {
			System.out.println("> " + line);

			try {
				if (game.run(line.trim().split("\\s+"))) {
					game.report();
					continue;
				}
			} catch (IndexOutOfBoundsException | IllegalArgumentException | class_151 exception) {
				// a missing or malformed argument
			}
			System.out.println(USAGE);
		}
	}

	/** Carries out one command; false if it is not one. */
	private boolean run(String[] command) {
		class_1799 stack = player.method_5998(class_1268.field_5808);

		switch (command[0]) {
			case "give" -> {
				class_2960 id = class_2960.method_60655("obbelor", command[1]);
				if (!class_7923.field_41178.method_10250(id)) {
					return false;
				}
				class_1792 item = class_7923.field_41178.method_10223(id);
				stack = new class_1799(item, Math.min(item.maxCount, command.length > 2 ? Integer.parseInt(command[2]) : 1));
				player.hands.put(class_1268.field_5808, stack);
				List<class_2561> tooltip = new ArrayList<>();
				item.method_7851(stack, class_1792.class_9635.field_51353, tooltip, class_1836.field_41070);
				tooltip.forEach(line -> System.out.println("  tooltip: " + line.getString()));
			}
			case "use" -> {
				// Neither call checks the item cooldown first, unlike the game, which lets a
				// cooling item pass without using it.
				if (command.length == 1) {
					// The returned stack is dropped, so a use that yields a new stack leaves the
					// hand as it was; the game puts the result into the hand.
					stack.method_7909().method_7836(world, player, class_1268.field_5808);
				} else {
					// Every click hits the block's top face; the game takes the face that was
					// aimed at.
					stack.method_7909().method_7884(new class_1838(world, player, class_1268.field_5808, stack, position(command), class_2350.field_11036));
				}
			}
			case "sneak" -> player.sneaking = onOff(command[1]);
			case "glide" -> player.fallFlying = onOff(command[1]);
			case "creative" -> player.creative = onOff(command[1]);
			case "look" -> {
				player.method_36456(Float.parseFloat(command[1]));
				player.setPitch(Float.parseFloat(command[2]));
			}
			case "effect" -> {
				class_6880<class_1291> effect = class_1294.BY_NAME.get(command[1]);

				if (effect == null) {
					return false;
				}
				player.effects.add(effect);
			}
			case "summon" -> {
				double[] at = {Double.parseDouble(command[2]), Double.parseDouble(command[3]), Double.parseDouble(command[4])};

				switch (command[1]) {
					case "zombie" -> new class_1588(world).setPos(at[0], at[1], at[2]);
					case "player" -> new class_3222(server, world).setPos(at[0], at[1], at[2]);
					default -> {
						return false;
					}
				}
			}
			case "block" -> System.out.println("  block: " + class_7923.field_41175.getId(world.method_8320(position(command)).method_26204()));
			case "tick" -> {
				for (int tick = command.length > 1 ? Integer.parseInt(command[1]) : 1; tick > 0; tick--) {
					server.tick();
				}
			}
			case "reopen" -> server.restart();
			default -> {
				return false;
			}
		}
		return true;
	}

	/** Prints the player's state, then what came of the command. */
	private void report() {
		class_1799 stack = player.method_5998(class_1268.field_5808);
		System.out.printf("player at %s velocity %s yaw %.1f pitch %.1f hand %d %s cooling %s effects %s fire %d%n",
			player.method_19538(), player.method_18798(), player.method_36454(), player.method_36455(), stack.getCount(), itemId(stack.method_7909()),
			player.method_7357().method_7904(stack.method_7909()) ? "yes" : "no", player.effects.stream().map(effect -> effect.comp_349().id()).toList(), player.fireTicks);

		for (class_1657.Message message : player.messages) {
			System.out.println((message.overlay() ? "  action bar: " : "  chat: ") + message.text().getString());
		}
		player.sounds.forEach(sound -> System.out.println("  sound: " + sound.id()));
		world.particles.forEach((particle, count) -> System.out.println("  particles: " + particle + " x" + count));
		world.entities.stream().filter(entity -> entity instanceof class_1588)
			.forEach(mob -> System.out.printf("  hostile mob at %s velocity %s fire %d%n", mob.method_19538(), mob.method_18798(), mob.fireTicks));
		player.messages.clear();
		player.sounds.clear();
		world.particles.clear();
	}

	private static boolean onOff(String value) {
		if (!value.equals("on") && !value.equals("off")) {
			throw new IllegalArgumentException(value);
		}
		return value.equals("on");
	}

	private static class_2338 position(String[] command) {
		return new class_2338(Integer.parseInt(command[1]), Integer.parseInt(command[2]), Integer.parseInt(command[3]));
	}

	private static class_2960 itemId(class_1792 item) {
		return class_7923.field_41178.getId(item);
	}
}

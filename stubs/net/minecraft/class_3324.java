// Stand-in for the game, Minecraft 1.21.1: PlayerManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3324 {
	private final List<class_3222> players = new ArrayList<>();

	public List<class_3222> method_14571() {
		return players;
	}

	public class_3222 method_14602(UUID uuid) {
		return players.stream().filter(player -> player.method_5667().equals(uuid)).findFirst().orElse(null);
	}

	/** A player leaves the game: off the list, out of the world, removed. */
	public void remove(class_3222 player) {
		players.remove(player);
		player.method_37908().entities.remove(player);
		player.removed = true;
	}
}

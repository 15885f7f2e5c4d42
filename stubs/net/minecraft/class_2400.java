// Stand-in for the game, Minecraft 1.21.1: SimpleParticleType.
package net.minecraft;

public class class_2400 implements class_2394 {
	private final String id;

	public class_2400(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return id;
	}
}

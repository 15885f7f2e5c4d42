// Stand-in for the game, Minecraft 1.21.1: PlayerEntity, keeping the messages it got for the host to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	private final class_1796 cooldowns = new class_1796();
	public final List<Message> messages = new ArrayList<>();
	public boolean creative;

	public class_1657(class_1937 world) {
		super(world);
	}

	public class_1796 method_7357() {
		return cooldowns;
	}

	public boolean method_7337() {
		return creative;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(new Message(message, overlay));
	}

	/** Only server players keep stats. */
	public void method_7259(class_3445<?> stat) {
	}

	public void tick() {
		cooldowns.tick();
	}

	public record Message(class_2561 text, boolean overlay) {
	}
}

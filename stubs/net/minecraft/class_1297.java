// Stand-in for the game, Minecraft 1.21.1: Entity, 0.6 wide and 1.8 tall; it joins its world when made.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1297 {
	private final class_1937 world;
	private final UUID uuid = UUID.randomUUID();
	private class_243 pos = new class_243(0, 0, 0);
	private class_243 velocity = pos;
	private float yaw;
	private float pitch;
	float headYaw;
	public boolean field_6007;
	public boolean field_6037;
	public boolean sneaking;
	public boolean removed;
	public int fireTicks;
	/** The sounds this entity played, for the host to read. */
	public final List<class_3414> sounds = new ArrayList<>();

	public class_1297(class_1937 world) {
		this.world = world;
		world.entities.add(this);
	}

	public boolean method_5715() {
		return sneaking;
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_5762(double x, double y, double z) {
		method_18799(velocity.method_1031(x, y, z));
		field_6007 = true;
	}

	/**
	 * Records the sound instead of playing it to the world, as the game does.
	 */
	public void method_43077(class_3414 sound) {
		sounds.add(sound);
	}

	public boolean method_24516(class_1297 other, double radius) {
		return method_5858(other) < radius * radius;
	}

	public class_243 method_5720() {
		double pitchRadians = Math.toRadians(pitch);
		double yawRadians = Math.toRadians(yaw);
		return new class_243(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
	}

	public class_238 method_5829() {
		return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3, pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3);
	}

	public UUID method_5667() {
		return uuid;
	}

	public double method_5858(class_1297 other) {
		return other.pos.method_1020(pos).method_1027();
	}

	public void method_5639(float seconds) {
		fireTicks = Math.max(fireTicks, (int) Math.floor(seconds * 20.0F));
	}

	public class_243 method_19538() {
		return pos;
	}

	public void setPos(double x, double y, double z) {
		pos = new class_243(x, y, z);
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	public class_1937 method_37908() {
		return world;
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	public void method_5847(float headYaw) {
		this.headYaw = headYaw;
	}

	public boolean method_31481() {
		return removed;
	}

	public boolean method_5805() {
		return !removed;
	}
}

// Stand-in for Minecraft's living entity.
package net.minecraft;

import java.util.UUID;

public class class_1309 {
	private final class_3218 world;
	private final UUID uuid = UUID.randomUUID();
	/**
	 * Coordinates are final here, so an entity never moves, unlike Minecraft entities.
	 */
	protected final double x, y, z;

	public class_1309(class_3218 world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_3218 method_37908() { return world; }
	public UUID method_5667() { return uuid; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public class_243 method_19538() { return new class_243(x, y, z); }
}

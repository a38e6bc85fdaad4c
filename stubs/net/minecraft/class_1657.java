// Stand-in for Minecraft's player.
package net.minecraft;

public class class_1657 extends class_1309 {
	public int field_7495, field_7520;
	public float field_7510;
	private final class_2561 name;
	private final class_1661 inventory = new class_1661(41), enderChest = new class_1661(27);

	public class_1657(class_3218 world, double x, double y, double z, String name) {
		super(world, x, y, z);
		this.name = class_2561.method_43470(name);
	}

	public class_2561 method_5477() { return name; }
	public class_1661 method_31548() { return inventory; }
	public class_1661 method_7274() { return enderChest; }
	/**
	 * The main hand is always slot 0 here, unlike Minecraft, where it is the selected hotbar slot.
	 */
	public class_1799 method_6118(class_1304 slot) { return inventory.get(new int[] {0, 40, 36, 37, 38, 39}[slot.ordinal()]); }
	public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
}

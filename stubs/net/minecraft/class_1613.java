// Stand-in for Minecraft's skeleton.
package net.minecraft;

import java.util.EnumMap;

public class class_1613 extends class_1309 {
	public final EnumMap<class_1304, class_1799> equipped = new EnumMap<>(class_1304.class);
	/**
	 * Drop chances start empty here, while Minecraft mobs give each slot a small default chance.
	 */
	public final EnumMap<class_1304, Float> dropChances = new EnumMap<>(class_1304.class);
	public boolean persistent, nameVisible;
	public String customName;

	public class_1613(class_3218 world, double x, double y, double z) { super(world, x, y, z); }

	public void method_5971() { persistent = true; }
	public void method_5665(class_2561 name) { customName = name.getString(); }
	public void method_5880(boolean visible) { nameVisible = visible; }
	public void method_5673(class_1304 slot, class_1799 stack) { equipped.put(slot, stack); }
	public void method_5946(class_1304 slot, float chance) { dropChances.put(slot, chance); }

	@Override
	public String toString() { return "skeleton " + customName + " at " + method_19538() + ", gear " + equipped + ", drop chances " + dropChances; }
}

// Stand-in for Minecraft's experience orb.
package net.minecraft;

public record class_1303(class_243 position, int amount) {
	public static void method_31493(class_3218 world, class_243 position, int amount) { world.method_8649(new class_1303(position, amount)); }
}

// Stand-in for Minecraft's dropped item.
package net.minecraft;

public record class_1542(class_243 position, class_1799 stack) {
	public class_1542(class_3218 world, double x, double y, double z, class_1799 stack) { this(new class_243(x, y, z), stack); }
}

// Stand-in for Minecraft's item stack.
package net.minecraft;

public record class_1799(String item, int count) {
	public class_1799 method_7972() { return new class_1799(item, count); }
	/**
	 * Only a count of zero or less counts as empty here, while Minecraft also treats an air stack
	 * as empty.
	 */
	public boolean method_7960() { return count <= 0; }
	public boolean method_31574(String other) { return item.equals(other); }

	@Override
	public String toString() { return count + " " + item; }
}

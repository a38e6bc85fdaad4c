// Stand-in for Minecraft's inventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Slot count is a constructor argument here, unlike Minecraft's inventory, whose size is fixed.
 */
public class class_1661 extends ArrayList<class_1799> {
	public class_1661(int size) { super(Collections.nCopies(size, new class_1799("air", 0))); }

	public int method_5439() { return size(); }
	public class_1799 method_5438(int slot) { return get(slot); }
	public void method_5448() { replaceAll(stack -> new class_1799("air", 0)); }
}

// Stand-in for Minecraft's server world.
package net.minecraft;

import java.util.ArrayList;

public class class_3218 extends ArrayList<Object> {
	private final class_1928 rules = new class_1928();
	public boolean peaceful;

	public class_1928 method_64395() { return rules; }
	/**
	 * Never refuses a duplicate, unlike Minecraft, which rejects a repeated UUID.
	 */
	public boolean method_8649(Object entity) { return add(entity); }
}

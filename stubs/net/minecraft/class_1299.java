// Stand-in for Minecraft's entity type.
package net.minecraft;

public class class_1299 {
	public static final class_1299 field_6137 = new class_1299();

	/**
	 * Unlike Minecraft's spawn, which runs the mob's setup and so arms a skeleton with a bow, this
	 * only places a bare skeleton.
	 */
	public class_1613 method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
		if (world.peaceful) return null;
		class_1613 skeleton = new class_1613(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
		world.method_8649(skeleton);
		return skeleton;
	}
}

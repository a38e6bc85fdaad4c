/*
 * Runs the mod through the example host's kill: a dying player should become a named, persistent
 * skeleton wearing their head item and left holding their items and XP, and killing that grave
 * once drops them where it stands. KeepInventory, a held totem or a peaceful world change that
 * outcome. Each test builds its own world and player in the constructor.
 */
package dorsavik.grave_robber;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import example.Host;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class Grave_robberTest {
	static final class_1799 TORCHES = new class_1799("torch", 16), HELMET = new class_1799("helmet", 1);
	/**
	 * The player's 10.3 and -4.7 floor to block 10 and -5, and the skeleton stands at that block's
	 * centre, so 10.5 and -4.5.
	 */
	static final class_243 SPOT = new class_243(10.5, 64, -4.5);
	final class_3218 world = new class_3218();
	final class_1657 player = new class_1657(world, 10.3, 64, -4.7, "Steve");

	/**
	 * Loaded once per class because handlers go into static lists, so a second load would register
	 * each of them again.
	 */
	@BeforeAll
	static void load() throws Exception {
		Host.load();
	}

	Grave_robberTest() {
		player.field_7495 = 120;
		player.field_7520 = 7;
		player.field_7510 = 0.5f;
		player.method_31548().set(1, TORCHES);
		player.method_31548().set(39, HELMET);
		player.method_7274().set(0, TORCHES);
	}

	@Test
	void loadedModWipesADyingPlayerOntoANamedGraveSkeleton() {
		Host.kill(player);
		class_1613 skeleton = (class_1613) world.get(0);
		assertEquals(List.of("Steve", true, true, Map.of(class_1304.HEAD, HELMET), Map.of(class_1304.HEAD, 0f), 0, 0, 0f),
				List.of(skeleton.customName, skeleton.persistent, skeleton.nameVisible, skeleton.equipped,
						skeleton.dropChances, player.field_7495, player.field_7520, player.field_7510));
		assertTrue(player.method_31548().stream().allMatch(class_1799::method_7960) && player.method_7274().get(0).method_7960());
	}

	@Test
	void onlyAGraveDropsItsFullSlotsAndXpWhereItStoodAndOnce() {
		Host.kill(player);
		class_1613 grave = (class_1613) world.get(0);
		Host.kill(grave);
		// A second kill of the same grave must add nothing to the world.
		Host.kill(grave);
		// This skeleton was not made by the mod, nor added to the world, and must drop nothing.
		Host.kill(new class_1613(world, 0, 0, 0));
		assertEquals(List.of(new class_1542(SPOT, TORCHES), new class_1542(SPOT, HELMET), new class_1542(SPOT, TORCHES), new class_1303(SPOT, 120)), world);
	}

	@Test
	void keepInventoryOrAHeldTotemLeavesThePlayerAsTheyWere() {
		world.method_64395().add(class_1928.field_19389);
		Host.kill(player);
		world.method_64395().clear();
		// The stub player reports inventory slot 0 as the main hand, so this is a held totem.
		player.method_31548().set(0, new class_1799("totem_of_undying", 1));
		Host.kill(player);
		assertEquals(List.of(120, HELMET, TORCHES, 0),
				List.of(player.field_7495, player.method_6118(class_1304.HEAD), player.method_7274().get(0), world.size()));
	}

	@Test
	void peacefulWorldGetsEverySlotDroppedAtTheDeathSpot() {
		world.peaceful = true;
		Host.kill(player);
		// 69 is the 41 inventory slots plus the 27 ender chest slots, empty ones too, plus one
		// more entry; index 1 is slot 1's torches.
		assertEquals(List.of(69, new class_1542(SPOT, TORCHES)), List.of(world.size(), world.get(1)));
	}
}

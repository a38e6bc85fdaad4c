// Example host: loads the mod as Fabric Loader does and kills entities as the game does.
package example;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.*;

public class Host {
	public static void load() throws Exception {
		String json = new String(Host.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		((ModInitializer) start(json, "main")).onInitialize();
		((ClientModInitializer) start(json, "client")).onInitializeClient();
	}

	private static Object start(String json, String entrypoint) throws Exception {
		// Takes only the first class named after the key, while Fabric Loader runs every
		// entrypoint listed there.
		return Class.forName(json.split("\"" + entrypoint + "\"")[1].split("\"")[1]).getDeclaredConstructor().newInstance();
	}

	public static void kill(class_1309 entity) {
		class_1282 source = new class_1282();
		if (ServerLivingEntityEvents.ALLOW_DEATH.stream().allMatch(handler -> handler.allowDeath(entity, source, Float.MAX_VALUE)))
			ServerLivingEntityEvents.AFTER_DEATH.forEach(handler -> handler.afterDeath(entity, source));
		// The entity leaves the world even when a handler cancels its death, unlike the game,
		// where a cancelled death leaves it in place.
		entity.method_37908().remove(entity);
	}

	public static void main(String[] args) throws Exception {
		load();
		class_3218 world = new class_3218();
		class_1657 player = new class_1657(world, 10.3, 64, -4.7, args[0]);
		player.field_7495 = Integer.parseInt(args[1]);
		for (int i = 2; i < args.length; i++) {
			String[] item = (args[i] + "*1").split("[=*]");
			if (args[i].equals("peaceful")) world.peaceful = true;
			else if (item.length < 3) world.method_64395().add(args[i]);
			else player.method_31548().set(Integer.parseInt(item[0]), new class_1799(item[1], Integer.parseInt(item[2])));
		}
		kill(player);
		System.out.println(args[0] + ": " + player.field_7495 + " XP, " + player.method_31548().stream().filter(stack -> !stack.method_7960()).toList()
				+ "\nWorld: " + world);
		for (Object entity : world.toArray())
			if (entity instanceof class_1613 skeleton) kill(skeleton);
		System.out.println("After the skeletons die: " + world);
	}
}

// Stand-in for Fabric API's death events of living entities on the server.
package net.fabricmc.fabric.api.entity.event.v1;

import java.util.ArrayList;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

public final class ServerLivingEntityEvents {
	public static final Event<AllowDeath> ALLOW_DEATH = new Event<>();
	public static final Event<AfterDeath> AFTER_DEATH = new Event<>();

	public interface AllowDeath { boolean allowDeath(class_1309 entity, class_1282 source, float amount); }
	public interface AfterDeath { void afterDeath(class_1309 entity, class_1282 source); }

	/**
	 * Handlers sit in a plain list here, while Fabric's events call them through an invoker.
	 */
	public static final class Event<T> extends ArrayList<T> {
		public void register(T handler) { add(handler); }
	}
}

/*
 * Client entry point that registers nothing; all grave behaviour runs in the server death hooks.
 */
package dorsavik.grave_robber.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Grave_robberClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
    }
}

/*
 * Registers a client-side entry point, loaded only in the client environment, whose initializer
 * currently does nothing.
 */
package io.github.evrorel.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment ( EnvType.CLIENT )
public class DutiesClient implements ClientModInitializer {
	@Override
	 public void onInitializeClient () {

	}
}

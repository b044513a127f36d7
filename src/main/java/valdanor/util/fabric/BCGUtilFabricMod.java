/*
 * Fabric entry point that hands startup to the shared initializer.
 */
package valdanor.util.fabric;

import valdanor.util.BCGUtilMod;

import net.fabricmc.api.ModInitializer;

public class BCGUtilFabricMod implements ModInitializer {
	@Override
	public void onInitialize() {
		BCGUtilMod.onInitialize();
	}
}

/*
 * Serves as Fabric's main entrypoint: it runs init, which loads the config and subscribes the
 * spawn handler, and then registers the /crd commands with Fabric's command callback.
 */
package necro.crd.broadcasts.fabric;

import necro.crd.broadcasts.common.CRDBroadcasts;
import necro.crd.broadcasts.common.command.BroadcastCommands;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class CRDBroadcastsFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        CRDBroadcasts.init();
        CommandRegistrationCallback.EVENT.register(BroadcastCommands::register);
    }
}

// Stand-in: Fabric API's CommandRegistrationCallback.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;

import java.util.*;

import net.minecraft.*;

public interface CommandRegistrationCallback {
    /**
     * Callbacks are only stored here, so ExampleServer calls each itself; Fabric invokes them when
     * the server builds its commands.
     */
    Event EVENT = new Event(new ArrayList<>());

    void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment);

    record Event(List<CommandRegistrationCallback> callbacks) {
        public void register(CommandRegistrationCallback callback) { callbacks.add(callback); }
    }
}

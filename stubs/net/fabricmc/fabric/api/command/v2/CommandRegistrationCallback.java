// Stand-in for Fabric API's CommandRegistrationCallback, with its Event.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;

import java.util.*;

import net.minecraft.*;

public interface CommandRegistrationCallback {
    Event EVENT = new Event();

    void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment);

    class Event {
        public final List<CommandRegistrationCallback> callbacks = new ArrayList<>();

        public void register(CommandRegistrationCallback callback) { callbacks.add(callback); }
    }
}

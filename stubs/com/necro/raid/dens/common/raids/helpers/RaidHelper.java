// Stand-in: the raid dens mod's raid helper.
package com.necro.raid.dens.common.raids.helpers;

import com.necro.raid.dens.common.raids.RequestHandler;

import java.util.*;

import net.minecraft.class_3222;

public class RaidHelper {
    public static final Map<UUID, RequestHandler> REQUESTS = new HashMap<>();
    public static final Map<UUID, Set<UUID>> CLEARED = new HashMap<>();

    public static RequestHandler getRequest(class_3222 host) { return REQUESTS.get(host.method_5667()); }

    public static boolean hasClearedRaid(UUID raid, class_3222 player) {
        return CLEARED.getOrDefault(raid, Set.of()).contains(player.method_5667());
    }

    public static void addRequest(class_3222 host, class_3222 player) { getRequest(host).requests().add(player.method_5667()); }
}

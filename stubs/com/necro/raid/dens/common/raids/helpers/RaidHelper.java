// Stand-in: the raid dens mod's raid helper.
package com.necro.raid.dens.common.raids.helpers;

import com.necro.raid.dens.common.raids.RequestHandler;

import java.util.*;

import net.minecraft.class_3222;

public class RaidHelper {
    public static final Map<UUID, RequestHandler> REQUESTS = new HashMap<>();

    public static RequestHandler getRequest(class_3222 host) { return REQUESTS.get(host.method_5667()); }

    /** No raid is fought on the example server, so none is cleared. */
    public static boolean hasClearedRaid(UUID raid, class_3222 player) { return false; }

    public static void addRequest(class_3222 host, class_3222 player) { getRequest(host).requests().add(player.method_5667()); }
}

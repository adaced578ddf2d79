// Stand-in: the raid dens mod's join helper.
package com.necro.raid.dens.common.raids.helpers;

import com.necro.raid.dens.common.util.ComponentUtils;

import java.util.*;

import net.minecraft.*;

public class RaidJoinHelper {
    public static final Set<UUID> PARTICIPANTS = new HashSet<>();
    public static final Map<UUID, class_1799> QUEUE = new HashMap<>();

    public static boolean isParticipating(class_3222 player, boolean sendMessage) { return PARTICIPANTS.contains(player.method_5667()); }

    public static boolean isParticipatingOrInQueue(class_3222 player, boolean sendMessage) {
        boolean joined = isParticipating(player, false) || QUEUE.containsKey(player.method_5667());
        if (joined && sendMessage) player.method_7353(ComponentUtils.getSystemMessage("message.cobblemonraiddens.raid.already_joined"), true);
        return joined;
    }

    public static void addToQueue(class_3222 player, class_1799 key) { QUEUE.put(player.method_5667(), key); }
}

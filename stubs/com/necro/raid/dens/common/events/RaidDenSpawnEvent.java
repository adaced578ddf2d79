// Stand-in: the raid dens mod's den spawn event and its subscribers.
package com.necro.raid.dens.common.events;

import com.necro.raid.dens.common.data.raid.RaidBoss;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.*;

public record RaidDenSpawnEvent(class_3218 getLevel, class_2338 getBlockPos, RaidBoss getRaidBoss) {
    public static final List<Consumer<RaidDenSpawnEvent>> SUBSCRIBERS = new ArrayList<>();

    public void post() { SUBSCRIBERS.forEach(subscriber -> subscriber.accept(this)); }
}

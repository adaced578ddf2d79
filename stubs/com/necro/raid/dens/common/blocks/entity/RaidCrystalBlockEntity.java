// Stand-in: the raid dens mod's raid crystal.
package com.necro.raid.dens.common.blocks.entity;

import com.necro.raid.dens.common.data.raid.RaidBoss;

import java.util.UUID;

import net.minecraft.*;

public class RaidCrystalBlockEntity {
    private final class_3218 level;
    private final class_2338 pos;
    private final RaidBoss raidBoss;
    private final UUID uuid = UUID.randomUUID();
    public boolean full;
    public boolean open;

    public RaidCrystalBlockEntity(class_3218 level, class_2338 pos, RaidBoss raidBoss) {
        this.level = level;
        this.pos = pos;
        this.raidBoss = raidBoss;
    }

    public class_3218 method_10997() { return level; }
    public class_2338 method_11016() { return pos; }
    public RaidBoss getRaidBoss() { return raidBoss; }
    public UUID getUuid() { return uuid; }
    public boolean isFull() { return full; }
    public boolean isOpen() { return open; }
}

// Stand-in: the raid dens mod's request handler.
package com.necro.raid.dens.common.raids;

import com.necro.raid.dens.common.blocks.entity.RaidCrystalBlockEntity;

import java.util.*;

public record RequestHandler(RaidCrystalBlockEntity getBlockEntity, Set<UUID> requests) {}

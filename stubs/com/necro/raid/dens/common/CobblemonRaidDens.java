// Stand-in: the raid dens mod's main class. Tiers three and up need a key; from six on, a boss's unique key.
package com.necro.raid.dens.common;

import com.necro.raid.dens.common.data.raid.RaidTier;

import java.util.*;

public class CobblemonRaidDens {
    public static final Map<RaidTier, TierConfig> TIER_CONFIG = new EnumMap<>(RaidTier.class);

    static {
        for (RaidTier tier : RaidTier.values()) TIER_CONFIG.put(tier, new TierConfig(tier.ordinal() >= 2, tier.ordinal() >= 5));
    }

    public record TierConfig(boolean requiresKey, boolean allRequireUniqueKey) {}
}

// Stand-in: the raid dens mod's raid tiers.
package com.necro.raid.dens.common.data.raid;

public enum RaidTier {
    TIER_ONE, TIER_TWO, TIER_THREE, TIER_FOUR, TIER_FIVE, TIER_SIX, TIER_SEVEN;

    public String getStars() { return "\u2605".repeat(ordinal() + 1); }
}

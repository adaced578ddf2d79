// Stand-in: the raid dens mod's raid boss.
package com.necro.raid.dens.common.data.raid;

import java.util.Set;

import net.minecraft.class_2561;

public class RaidBoss {
    private final RaidTier tier;
    private final String species;
    private final UniqueKey key;
    private Set<String> displayAspects;

    public RaidBoss(RaidTier tier, String species, UniqueKey key) { this.tier = tier; this.species = species; this.key = key; }
    public RaidTier getTier() { return tier; }
    public UniqueKey getKey() { return key; }
    public Set<String> getDisplayAspects() { return displayAspects; }
    public void createDisplayAspects() { displayAspects = Set.of(); }
    public Species getDisplaySpecies() { return displayAspects == null ? null : new Species(species); }

    public record Species(String name) {
        public class_2561 getTranslatedName() { return class_2561.method_43470(name); }
    }
}

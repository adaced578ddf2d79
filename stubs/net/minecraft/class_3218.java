// Stand-in: Minecraft's ServerLevel, with its server, one biome and its players.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public record class_3218(MinecraftServer method_8503, class_6880 biome, List<class_3222> method_18456) {
    public class_3218(MinecraftServer server, String biome) {
        this(server, new class_6880(Optional.of(new class_5321(class_2960.method_60654(biome)))), new ArrayList<>());
    }

    public List<class_3222> method_18766(Predicate<class_3222> predicate) { return method_18456.stream().filter(predicate).toList(); }
    /**
     * Returns the level's single biome for every position, unlike Minecraft, which looks up the
     * biome at pos.
     */
    public class_6880 method_23753(class_2338 pos) { return biome; }
}

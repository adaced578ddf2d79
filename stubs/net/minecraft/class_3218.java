// Stand-in for Minecraft's ServerLevel.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_3218 {
    private final MinecraftServer server;
    private final class_6880 biome;
    private final List<class_3222> players = new ArrayList<>();

    public class_3218(MinecraftServer server, String biome) {
        this.server = server;
        this.biome = new class_6880(Optional.of(new class_5321(class_2960.method_60654(biome))));
    }

    public MinecraftServer method_8503() { return server; }
    public List<class_3222> method_18456() { return players; }
    public List<class_3222> method_18766(Predicate<class_3222> predicate) { return players.stream().filter(predicate).toList(); }
    public class_6880 method_23753(class_2338 pos) { return biome; }
}

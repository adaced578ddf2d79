// Example server, the host's part: starts the mod as Fabric does and plays the README's lines.
package net.minecraft;

import com.google.gson.Gson;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.necro.raid.dens.common.blocks.entity.RaidCrystalBlockEntity;
import com.necro.raid.dens.common.data.raid.*;
import com.necro.raid.dens.common.events.RaidDenSpawnEvent;
import com.necro.raid.dens.common.raids.RequestHandler;
import com.necro.raid.dens.common.raids.helpers.*;

import java.io.*;
import java.util.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import net.minecraft.server.MinecraftServer;

public class ExampleServer {
    public final MinecraftServer server = new MinecraftServer();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final Map<String, class_3218> levels = Map.of("overworld", new class_3218(server, "plains"), "the_nether", new class_3218(server, "nether_wastes"));

    public ExampleServer() {
        // Passes null for the registry access, which Fabric always supplies to these callbacks.
        CommandRegistrationCallback.EVENT.callbacks().forEach(callback -> callback.register(dispatcher, null, class_2170.class_5364.field_25420));
    }

    private record ModJson(Map<String, List<String>> entrypoints) {}

    public static void loadMod() throws Exception {
        // Runs only the first main entrypoint, whereas Fabric Loader calls every one that is
        // listed.
        ModJson mod = new Gson().fromJson(new InputStreamReader(ExampleServer.class.getResourceAsStream("/fabric.mod.json")), ModJson.class);
        ((ModInitializer) Class.forName(mod.entrypoints().get("main").get(0)).getConstructor().newInstance()).onInitialize();
    }

    public static void main(String[] args) throws Exception {
        loadMod();
        ExampleServer example = new ExampleServer();
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> example.run(line).forEach(System.out::println));
    }

    public List<String> run(String... lines) {
        for (String line : lines) {
            String[] words = line.split(" +");
            switch (words[0]) {
                case "join" -> {
                    class_3222 player = new class_3222(words[1], pos(words, 3));
                    levels.get(words[2]).method_18456().add(player);
                    server.method_3760().method_14571().add(player);
                }
                case "hold" -> player(words[1]).mainHand = new class_1799(item(words[2]), Integer.parseInt(words[3]));
                case "den" -> {
                    class_3222 host = player(words[1]);
                    class_3218 level = levels.values().stream().filter(l -> l.method_18456().contains(host)).findFirst().orElseThrow();
                    class_2338 pos = pos(words, 4);
                    RaidBoss boss = new RaidBoss(RaidTier.valueOf(words[2]), words[3], new UniqueKey(words.length > 7 ? item(words[7]) : null));
                    RaidHelper.REQUESTS.put(host.method_5667(), new RequestHandler(new RaidCrystalBlockEntity(level, pos, boss), new HashSet<>()));
                    RaidJoinHelper.PARTICIPANTS.add(host.method_5667());
                    new RaidDenSpawnEvent(level, pos, boss).post();
                }
                default -> {
                    try {
                        dispatcher.execute(line.substring(words[0].length()), new class_2168(server, player(words[0])));
                    } catch (CommandSyntaxException e) {
                        player(words[0]).method_43496(class_2561.method_43470(e.getMessage()));
                    }
                }
            }
        }
        List<String> received = List.copyOf(class_3222.CHAT);
        class_3222.CHAT.clear();
        return received;
    }

    public class_3222 player(String name) { return server.method_3760().method_14566(name); }

    private static class_2338 pos(String[] words, int i) {
        return new class_2338(Integer.parseInt(words[i]), Integer.parseInt(words[i + 1]), Integer.parseInt(words[i + 2]));
    }

    private static class_1792 item(String id) { return new class_1792(class_2960.method_60654(id)); }
}

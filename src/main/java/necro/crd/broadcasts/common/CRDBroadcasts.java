/*
 * Loads the mod's settings and hooks the mod into den spawns. init reads
 * config/crd_broadcasts.json into CONFIG when the file exists, and otherwise creates the folder
 * and writes the defaults there, pretty-printed. It then subscribes AnnouncementHandler to every
 * RaidDenSpawnEvent.
 */
package necro.crd.broadcasts.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.necro.raid.dens.common.events.RaidDenSpawnEvent;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import necro.crd.broadcasts.common.config.CRDBroadcastsConfig;
import necro.crd.broadcasts.common.handler.AnnouncementHandler;

public class CRDBroadcasts {
    public static CRDBroadcastsConfig CONFIG = new CRDBroadcastsConfig();

    public static void init() {
        Path path = Path.of("config", "crd_broadcasts.json");
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        try {
            // Keys missing from the file keep their defaults, because Gson builds the config
            // through its implicit no-argument constructor, which runs the field initialisers.
            if (Files.exists(path)) CONFIG = gson.fromJson(Files.readString(path), CRDBroadcastsConfig.class);
            else Files.writeString(Files.createDirectories(path.getParent()).resolve(path.getFileName()), gson.toJson(CONFIG));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Each call adds one more subscriber, so a second init would run the handler twice per
        // spawn unless SUBSCRIBERS is cleared first, as the test does.
        RaidDenSpawnEvent.SUBSCRIBERS.add(AnnouncementHandler::handle);
    }
}

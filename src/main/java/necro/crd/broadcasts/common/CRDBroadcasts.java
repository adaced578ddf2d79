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
    private static final Path CONFIG_PATH = Path.of("config", "crd_broadcasts.json");
    public static CRDBroadcastsConfig CONFIG = new CRDBroadcastsConfig();

    public static void init() {
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        try {
            if (Files.exists(CONFIG_PATH)) CONFIG = gson.fromJson(Files.readString(CONFIG_PATH), CRDBroadcastsConfig.class);
            else {
                Files.createDirectories(CONFIG_PATH.getParent());
                Files.writeString(CONFIG_PATH, gson.toJson(CONFIG));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        RaidDenSpawnEvent.subscribe(AnnouncementHandler::handle);
    }
}

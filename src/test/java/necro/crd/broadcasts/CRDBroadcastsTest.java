package necro.crd.broadcasts;

import static necro.crd.broadcasts.common.CRDBroadcasts.CONFIG;
import static necro.crd.broadcasts.common.util.AnnounceMode.*;
import static org.junit.jupiter.api.Assertions.*;

import architectury_inject_CRDBroadcasts_common_da21d8009a6b4c61b384dcb70c49daba_cdb8351f13d4575d1fc213bffa8c6a15d9a585c0aa6b64c059110780c307d648crd_broadcastscommon1401211devjar.PlatformMethods;
import com.necro.raid.dens.common.blocks.entity.RaidCrystalBlockEntity;
import com.necro.raid.dens.common.data.raid.RaidTier;
import com.necro.raid.dens.common.events.RaidDenSpawnEvent;
import com.necro.raid.dens.common.raids.helpers.RaidHelper;
import com.necro.raid.dens.common.raids.helpers.RaidJoinHelper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import necro.crd.broadcasts.common.CRDBroadcasts;
import necro.crd.broadcasts.common.config.CRDBroadcastsConfig;
import necro.crd.broadcasts.common.util.ComponentManager;
import necro.crd.broadcasts.common.util.MessageBuilder;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Each test plays a new world, whose new players carry over no raid, broadcast or invite. */
class CRDBroadcastsTest {
    private static final String PACKET = "[Steve] [request packet] Alex", REFUSED = "[Alex] [Raid] message.cobblemonraiddens.raid.";
    private ExampleServer server;

    /** Starts the mod once, as the loader does, with no config file yet. */
    @BeforeAll
    static void startMod() throws Exception {
        Files.deleteIfExists(Path.of("config", "crd_broadcasts.json"));
        ExampleServer.loadMod();
    }

    @BeforeEach
    void newWorld() {
        CRDBroadcasts.CONFIG = new CRDBroadcastsConfig();
        server = new ExampleServer();
        server.run("join Steve overworld 0 64 0", "join Alex overworld 90 64 0", "join Nether the_nether 0 64 0", "den Steve TIER_ONE Eevee 0 64 0");
    }

    private List<String> receivers(String line) {
        return server.run(line).stream().map(message -> message.substring(1, message.indexOf(']'))).toList();
    }

    private RaidCrystalBlockEntity den() {
        return RaidHelper.getRequest(server.player("Steve")).getBlockEntity();
    }

    @Test
    void startWritesTheDefaultConfigThenReadsItsEdits() throws Exception {
        Path file = Path.of("config", "crd_broadcasts.json");
        assertTrue(Files.readString(file).contains("\"max_requests\": 3,"));
        Files.writeString(file, "{\"enable_broadcast\": \"NONE\", \"enable_invite\": false}");
        RaidDenSpawnEvent.SUBSCRIBERS.clear();
        CRDBroadcasts.init();
        assertEquals(List.of("[Steve] Unknown command: crd broadcast", "[Steve] Unknown command: crd invite Alex"),
                server.run("Steve crd broadcast", "Steve crd invite Alex"));
        assertEquals(List.of("Steve", "Alex", "Nether"), receivers("den Nether TIER_ONE Eevee 0 64 0"));
    }

    @Test
    void platformTargetIsFabric() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }

    @Test
    void broadcastSendsARequestButton() {
        assertEquals(List.of("Steve", "Alex", "Nether"), receivers("Steve crd broadcast"));
        class_2561 message = MessageBuilder.broadcast(server.player("Steve"), den().getRaidBoss());
        assertEquals("Steve is hosting a \u2605 Eevee raid! [Request]", message.getString());
        class_2558 click = new class_2558(class_2558.class_2559.field_11750, "/crd request Steve");
        List<class_2561> parts = message.method_10855();
        assertEquals(new class_2583(0x55FF55, Set.of(class_124.field_1067), click), parts.get(parts.size() - 1).method_10866());
        assertEquals(List.of(PACKET), server.run("Alex " + click.value().substring(1)));
    }

    @Test
    void receiversFollowTheModes() {
        CONFIG.enable_broadcast = RANGE;
        CONFIG.broadcast_range = 90;
        assertEquals(List.of("Steve"), receivers("Steve crd broadcast"));
        CONFIG.enable_broadcast = DIMENSION;
        assertEquals(List.of("Steve", "Alex"), receivers("Steve crd broadcast"));
        assertEquals(List.of(), server.run("Alex crd broadcast"));
        CONFIG.spawn_announcements = RANGE;
        assertEquals(List.of("Steve", "Alex"), receivers("den Steve TIER_ONE Eevee 0 64 0"));
        CONFIG.spawn_announcements = DIMENSION;
        CONFIG.min_tier = RaidTier.TIER_TWO;
        assertEquals(List.of("Nether"), receivers("den Nether TIER_TWO Eevee 0 64 0"));
        assertEquals(List.of(), server.run("den Nether TIER_ONE Eevee 0 64 0"));
        CONFIG.spawn_announcements = NONE;
        assertEquals(List.of(), server.run("den Nether TIER_TWO Eevee 0 64 0"));
    }

    @Test
    void inviteIsAOneUsePass() {
        assertEquals(List.of("[Alex] Steve invited you to a \u2605 Eevee raid! [Request]"), server.run("Steve crd invite Alex"));
        assertEquals(List.of(), server.run("Steve crd invite Steve", "Alex crd invite Steve"));
        assertEquals(List.of("[Steve] No player was found"), server.run("Steve crd invite Nobody"));
        den().full = true;
        assertEquals(List.of(REFUSED + "lobby_is_full"), server.run("Alex crd request Steve"));
        den().full = false;
        assertEquals(List.of(), server.run("Alex crd request Steve"));
    }

    @Test
    void broadcastClosesAfterMaxRequests() {
        CONFIG.max_requests = 1;
        server.run("Steve crd broadcast");
        RaidHelper.CLEARED.put(den().getUuid(), Set.of(server.player("Alex").method_5667()));
        assertEquals(List.of(REFUSED + "player_cleared"), server.run("Alex crd request Steve"));
        RaidHelper.CLEARED.clear();
        assertEquals(List.of(PACKET), server.run("Alex crd request Steve"));
        assertEquals(List.of(), server.run("Nether crd request Steve"));
        server.run("Steve crd broadcast");
        assertEquals(List.of(REFUSED + "already_joined"), server.run("Alex crd request Steve"));
    }

    @ParameterizedTest
    @CsvSource({
            "TIER_ONE,, false, false, dirt, 1, packet",
            "TIER_SIX, nether_star, false, false, nether_star, 0, packet",
            "TIER_SIX, nether_star, false, false, dirt, 1, no_unique_key",
            "TIER_ONE,, true, true, dirt, 1, You need a remote key",
            "TIER_ONE,, true, true, ender_eye, 0, packet",
            "TIER_THREE,, false, true, dirt, 1, packet",
            "TIER_THREE,, false, false, cobblemonraiddens:raid_den_key, 0, packet",
            "TIER_THREE,, false, false, dirt, 1, raid.no_key",
    })
    void requestFollowsTheKeyRules(String tier, String key, boolean remoteKey, boolean open, String item, int left, String received) {
        CONFIG.requires_remote_key = remoteKey;
        server.run("den Steve " + tier + " Eevee 0 64 0 " + (key == null ? "" : key), "hold Alex " + item + " 1", "Steve crd broadcast");
        den().open = open;
        assertTrue(server.run("Alex crd request Steve").get(0).contains(received));
        class_3222 alex = server.player("Alex");
        assertEquals(left, alex.method_6047().method_7947());
        assertEquals(received.equals("packet"), RaidJoinHelper.QUEUE.containsKey(alex.method_5667()));
        assertEquals(left == 0, RaidJoinHelper.QUEUE.get(alex.method_5667()) == alex.method_6047());
    }

    @Test
    void denSpawnIsAnnounced() {
        assertEquals("[Alex] A \u2605\u2605 Pikachu raid den appeared at [9, 64, -5] in biome.minecraft.plains.",
                server.run("den Alex TIER_TWO Pikachu 9 64 -5").get(1));
    }

    @Test
    void formatMergesCodesIntoTheStyleInForce() {
        class_2561 text = ComponentManager.format("&aGreen &Lbold&r plain &zed&");
        assertEquals("Green bold plain zed", text.getString());
        assertEquals(new class_2583(0x55FF55, Set.of(), null), text.method_10866());
        assertEquals(new class_2583(0x55FF55, Set.of(class_124.field_1067), null), text.method_10855().get(0).method_10866());
        assertEquals(class_2583.field_24360, text.method_10855().get(1).method_10866());
        assertEquals("", ComponentManager.format("").getString());
    }
}

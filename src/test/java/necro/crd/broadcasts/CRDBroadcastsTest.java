/*
 * Runs the mod end to end on ExampleServer. Before each test, CONFIG is reset to its defaults and
 * a world is built with Steve and Alex in the overworld, Nether in the_nether, and a tier-one
 * Eevee den hosted by Steve. Each test then plays command lines and checks the chat those lines
 * produced. run returns everything said since its last call and clears it. expect compares whole
 * chat lines, while reaches compares only who received them, in order.
 */
package necro.crd.broadcasts;

import static necro.crd.broadcasts.common.CRDBroadcasts.CONFIG;
import static necro.crd.broadcasts.common.util.AnnounceMode.*;
import static org.junit.jupiter.api.Assertions.*;

import architectury_inject_CRDBroadcasts_common_da21d8009a6b4c61b384dcb70c49daba_cdb8351f13d4575d1fc213bffa8c6a15d9a585c0aa6b64c059110780c307d648crd_broadcastscommon1401211devjar.PlatformMethods;
import com.necro.raid.dens.common.blocks.entity.RaidCrystalBlockEntity;
import com.necro.raid.dens.common.data.raid.RaidTier;
import com.necro.raid.dens.common.events.RaidDenSpawnEvent;
import com.necro.raid.dens.common.raids.helpers.*;

import java.nio.file.*;
import java.util.*;

import necro.crd.broadcasts.common.CRDBroadcasts;
import necro.crd.broadcasts.common.config.CRDBroadcastsConfig;
import necro.crd.broadcasts.common.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CRDBroadcastsTest {
    /**
     * PACKET is the line Steve gets when Alex's request is sent on, and REFUSED is the
     * untranslated prefix of the refusal keys shown to Alex.
     */
    private static final String PACKET = "[Steve] [request packet] Alex", REFUSED = "[Alex] message.cobblemonraiddens.raid.";
    private ExampleServer server;

    @BeforeAll
    static void startMod() throws Exception {
        // Deleting the file makes loadMod write the defaults, which startWritesThenReadsTheConfig
        // then reads back.
        Files.deleteIfExists(Path.of("config", "crd_broadcasts.json"));
        ExampleServer.loadMod();
    }

    @BeforeEach
    void newWorld() {
        // CONFIG is static and tests change it, so it is replaced before each world; the spawn
        // subscriber and the command callback stay, since loadMod runs only once.
        CRDBroadcasts.CONFIG = new CRDBroadcastsConfig();
        server = new ExampleServer();
        // The den line posts a spawn event, and that announcement is dropped here because run
        // clears the chat it returns.
        server.run("join Steve overworld 0 64 0", "join Alex overworld 90 64 0", "join Nether the_nether 0 64 0", "den Steve TIER_ONE Eevee 0 64 0");
    }

    private void expect(String line, String... received) {
        assertEquals(List.of(received), server.run(line));
    }

    private void reaches(String line, String... players) {
        // Every chat line starts with "[name] ", so the text up to the first ']' names the
        // receiver: "[Alex] Steve invites..." gives Alex.
        assertEquals(List.of(players), server.run(line).stream().map(message -> message.substring(1, message.indexOf(']'))).toList());
    }

    private RaidCrystalBlockEntity den() {
        // A later "den Steve" line replaces Steve's entry in REQUESTS, so this always returns his
        // newest den.
        return RaidHelper.getRequest(server.player("Steve")).getBlockEntity();
    }

    @Test
    void startWritesThenReadsTheConfig() throws Exception {
        Path file = Path.of("config", "crd_broadcasts.json");
        // The default file is pretty-printed with one key per line, so the exact text
        // "max_requests": 3, appears.
        assertTrue(Files.readString(file).contains("\"max_requests\": 3,"));
        Files.writeString(file, "{\"enable_broadcast\": \"NONE\", \"enable_invite\": false}");
        // Clearing the list keeps init from adding a second spawn subscriber on top of the one
        // loadMod added.
        RaidDenSpawnEvent.SUBSCRIBERS.clear();
        CRDBroadcasts.init();
        // With broadcasts NONE and invites false, both commands fail as unknown, yet spawn
        // announcements keep their SERVER default, so all three players hear of the Nether den.
        expect("Steve crd broadcast", "[Steve] Unknown or incomplete command");
        expect("Steve crd invite Alex", "[Steve] Unknown or incomplete command");
        reaches("den Nether TIER_ONE Eevee 0 64 0", "Steve", "Alex", "Nether");
    }

    @Test
    void platformTargetIsFabric() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }

    @Test
    void broadcastSendsARequestButton() {
        // SERVER reaches every player, even the one in the Nether.
        reaches("Steve crd broadcast", "Steve", "Alex", "Nether");
        // With RANGE and 90, only Steve hears; Alex, standing exactly 90 blocks from the den, is
        // out.
        CONFIG.enable_broadcast = RANGE;
        CONFIG.broadcast_range = 90;
        reaches("Steve crd broadcast", "Steve");
        // Alex hosts no den, and his broadcast puts nothing in chat.
        expect("Alex crd broadcast");
        // The button is the last part of the broadcast text: bold green, and running /crd request
        // Steve when clicked.
        List<class_2561> parts = MessageBuilder.broadcast(server.player("Steve"), den().getRaidBoss()).method_10855();
        class_2558 click = new class_2558(class_2558.class_2559.field_11750, "/crd request Steve");
        assertEquals(new class_2583(0x55FF55, Set.of(class_124.field_1067), click), parts.get(parts.size() - 1).method_10866());
        // Running the button's command without its slash, as Alex, sends the request packet to
        // Steve.
        expect("Alex " + click.value().substring(1), PACKET);
    }

    @Test
    void inviteIsAOneUsePass() {
        // The invite reaches Alex alone, with the tier-one %TIER% shown as one star.
        expect("Steve crd invite Alex", "[Alex] Steve invites you to a \u2605 Eevee raid! [Request]");
        // Inviting yourself, or inviting while hosting no den, sends nothing at all.
        expect("Steve crd invite Steve");
        expect("Alex crd invite Steve");
        // An unknown name fails in the player argument, and the error goes back to the sender.
        expect("Steve crd invite Nobody", "[Steve] No player was found");
        // While the lobby is full, the invited Alex is refused with the lobby_is_full key.
        den().full = true;
        expect("Alex crd request Steve", REFUSED + "lobby_is_full");
        den().full = false;
        // Once the lobby has room, the same request passes with nothing in chat, not even the
        // packet a broadcast request sends Steve.
        expect("Alex crd request Steve");
    }

    @Test
    void broadcastClosesAfterMaxRequests() {
        // With max_requests 1, Alex's request reaches Steve, Nether's then gets nothing, and after
        // a new broadcast Alex is told already_joined, which is only sent once he is a participant
        // or queued.
        CONFIG.max_requests = 1;
        server.run("Steve crd broadcast");
        expect("Alex crd request Steve", PACKET);
        expect("Nether crd request Steve");
        server.run("Steve crd broadcast");
        expect("Alex crd request Steve", REFUSED + "already_joined");
    }

    /**
     * Columns: den tier, the boss's unique key (blank for none), requires_remote_key, whether the
     * den is open, the item Alex holds, how many are left in his hand, and text expected in the
     * first reply. For example, a tier-six den keyed to nether_star takes Alex's star and leaves
     * 0, while holding dirt there gives no_unique_key.
     */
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
        // Without a key the den line ends in a space, which split drops, so seven words remain and
        // the boss gets an empty UniqueKey.
        server.run("den Steve " + tier + " Eevee 0 64 0 " + (key == null ? "" : key), "hold Alex " + item + " 1", "Steve crd broadcast");
        den().open = open;
        assertTrue(server.run("Alex crd request Steve").get(0).contains(received));
        class_3222 alex = server.player("Alex");
        // A consumed key leaves 0 in the hand; a key that is only checked leaves 1.
        assertEquals(left, alex.method_6047().method_7947());
        // Identity is compared, so a consumed key must be the very stack queued for Alex, and an
        // unconsumed one must not be.
        assertEquals(left == 0, RaidJoinHelper.QUEUE.get(alex.method_5667()) == alex.method_6047());
    }

    @Test
    void denSpawnIsAnnounced() {
        // The announcement goes to Steve, Alex and Nether in join order, so index 1 is Alex's
        // copy; the biome shows as its untranslated key.
        assertEquals("[Alex] A \u2605\u2605 Pikachu den spawned at [9, 64, -5] in biome.minecraft.plains",
                server.run("den Alex TIER_TWO Pikachu 9 64 -5").get(1));
        // DIMENSION sends only to players in the den's level, and Nether is alone in the_nether.
        CONFIG.spawn_announcements = DIMENSION;
        CONFIG.min_tier = RaidTier.TIER_TWO;
        reaches("den Nether TIER_TWO Eevee 0 64 0", "Nether");
        // TIER_ONE is below min_tier TIER_TWO, so nobody hears of this den.
        expect("den Nether TIER_ONE Eevee 0 64 0");
        // NONE silences announcements even for a tier at min_tier.
        CONFIG.spawn_announcements = NONE;
        expect("den Nether TIER_TWO Eevee 0 64 0");
    }

    @Test
    void formatMergesCodesIntoTheStyleInForce() {
        // The codes leave no characters in the text; &z is not a known code and leaves only "z",
        // and the trailing & leaves nothing. The first part carries green and bold together, &r
        // returns the next part to the empty style, and an empty input formats to empty text.
        class_2561 text = ComponentManager.format("&aGreen &lbold&r plain &zed&");
        assertEquals("Green bold plain zed", text.getString());
        assertEquals(new class_2583(0x55FF55, Set.of(class_124.field_1067), null), text.method_10855().get(0).method_10866());
        assertEquals(class_2583.field_24360, text.method_10855().get(1).method_10866());
        assertEquals("", ComponentManager.format("").getString());
    }
}

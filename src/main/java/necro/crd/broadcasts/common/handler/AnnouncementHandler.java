/*
 * Turns a raid den spawn event into a chat announcement. It skips when announcements are off or
 * the boss tier is below min_tier; otherwise it fills the configured template and sends it to
 * players chosen by the announce mode.
 */
package necro.crd.broadcasts.common.handler;

import com.necro.raid.dens.common.events.RaidDenSpawnEvent;

import java.util.Collection;
import java.util.List;

import necro.crd.broadcasts.common.CRDBroadcasts;
import necro.crd.broadcasts.common.util.AnnounceMode;
import necro.crd.broadcasts.common.util.ComponentManager;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class AnnouncementHandler {
    public static void handle(RaidDenSpawnEvent event) {
        if (CRDBroadcasts.CONFIG.spawn_announcements == AnnounceMode.NONE) return;
        // Tiers compare by enum order, so with min_tier at the third constant, bosses of the first
        // two tiers are never announced.
        if (event.getRaidBoss().getTier().ordinal() < CRDBroadcasts.CONFIG.min_tier.ordinal()) return;
        // Display aspects are created here if absent, before getDisplaySpecies is read for %BOSS%.
        if (event.getRaidBoss().getDisplayAspects() == null) event.getRaidBoss().createDisplayAspects();

        // The biome's id becomes a translation key by swapping ':' for '.', so minecraft:plains
        // gives biome.minecraft.plains. A biome with no key makes orElseThrow throw.
        class_2561 message = ComponentManager.format(CRDBroadcasts.CONFIG.announcement_message
                .replace("%TIER%", event.getRaidBoss().getTier().getStars())
                .replace("%BOSS%", event.getRaidBoss().getDisplaySpecies().getTranslatedName().getString())
                .replace("%POS%", "[" + event.getBlockPos().method_23854() + "]")
                .replace("%BIOME%", class_2561.method_43471("biome." + event.getLevel().method_23753(event.getBlockPos()).method_40230().orElseThrow().method_29177().toString().replace(":", ".")).getString())
        );

        List<class_3222> players = switch (CRDBroadcasts.CONFIG.spawn_announcements) {
            case RANGE -> PlayerHandler.getInRange(event.getLevel(), event.getBlockPos(), CRDBroadcasts.CONFIG.announcement_range);
            case DIMENSION -> PlayerHandler.getInDimension(event.getLevel());
            case SERVER -> PlayerHandler.getAll(event.getLevel());
            // Not reached, since NONE already returns at the top of the method.
            default -> throw new RuntimeException("Raid spawn announcements are forbidden!");
        };

        sendMessage(players, message);
    }

    private static void sendMessage(Collection<class_3222> players, class_2561 message) {
        players.forEach(player -> player.method_43496(message));
    }
}

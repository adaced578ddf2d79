/*
 * Holds every setting as a public field, and Gson maps each field to the JSON key of the same
 * name, so these snake_case names are the config file's keys and the initial values are the
 * defaults.
 */
package necro.crd.broadcasts.common.config;

import com.necro.raid.dens.common.data.raid.RaidTier;

import necro.crd.broadcasts.common.util.AnnounceMode;

public class CRDBroadcastsConfig {
    public AnnounceMode enable_broadcast = AnnounceMode.SERVER;
    public int broadcast_range = 128;
    public int max_requests = 3;
    public boolean enable_invite = true;
    public boolean requires_remote_key = false;
    public String remote_key = "minecraft:ender_eye";
    /**
     * The & codes become colours and formats through ComponentManager.format, and %PLAYER%, %TIER%
     * and %BOSS% are filled for each raid; in the tests a tier-one %TIER% reads as a single star.
     */
    public String broadcast_message = "&e%PLAYER% &7hosts a &6%TIER% &b%BOSS% &7raid! ";
    public String invite_message = "&e%PLAYER% &7invites you to a &6%TIER% &b%BOSS% &7raid! ";
    public String request_button = "[Request]";
    public String no_key_message = "You need a remote key.";
    public AnnounceMode spawn_announcements = AnnounceMode.SERVER;
    public int announcement_range = 128;
    /**
     * The tests show that a den below this tier spawns without any announcement.
     */
    public RaidTier min_tier = RaidTier.TIER_ONE;
    public String announcement_message = "&7A &6%TIER% &b%BOSS% &7den spawned at &e%POS% &7in &a%BIOME%";
}

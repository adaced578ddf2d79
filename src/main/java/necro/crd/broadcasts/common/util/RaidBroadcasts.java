/*
 * Keeps mutable state shared across the server: an Integer per player UUID in BROADCASTED and a
 * set of UUIDs in INVITED, in an unsynchronised HashMap and HashSet.
 */
package necro.crd.broadcasts.common.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class RaidBroadcasts {
    public static final Map<UUID, Integer> BROADCASTED = new HashMap<>();
    public static final Set<UUID> INVITED = new HashSet<>();
}

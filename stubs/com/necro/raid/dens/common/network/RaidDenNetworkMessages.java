// Stand-in: the raid dens mod's network messages; the request packet is a chat line to the host.
package com.necro.raid.dens.common.network;

import java.util.function.BiConsumer;

import net.minecraft.*;

public class RaidDenNetworkMessages {
    public static final BiConsumer<class_3222, String> REQUEST_PACKET =
            (host, player) -> host.method_43496(class_2561.method_43470("[request packet] " + player));
}

// Stand-in: the raid dens mod's raid den key check.
package com.necro.raid.dens.common.util;

import net.minecraft.class_1799;

public class RaidUtils {
    public static boolean isRaidDenKey(class_1799 itemStack) {
        return itemStack.method_7909().id().toString().equals("cobblemonraiddens:raid_den_key");
    }
}

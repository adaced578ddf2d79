// Stand-in: the raid dens mod's system messages.
package com.necro.raid.dens.common.util;

import net.minecraft.class_2561;

public class ComponentUtils {
    public static class_2561 getSystemMessage(String key) { return getSystemMessage(class_2561.method_43471(key)); }

    public static class_2561 getSystemMessage(class_2561 message) { return message; }
}

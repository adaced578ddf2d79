// Stand-in: Minecraft's CommandSourceStack.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211, class_3222 method_44023) {
    public boolean method_43737() { return method_44023 != null; }
}

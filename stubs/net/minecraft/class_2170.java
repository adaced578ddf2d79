// Stand-in: Minecraft's Commands.
package net.minecraft;

import com.mojang.brigadier.ArgumentBuilder;

public class class_2170 {
    public static ArgumentBuilder<class_2168> method_9247(String name) { return new ArgumentBuilder<>(name, true); }

    /**
     * The argument type is ignored, unlike Minecraft, which parses the word with it.
     */
    public static ArgumentBuilder<class_2168> method_9244(String name, class_2186 type) { return new ArgumentBuilder<>(name, false); }

    public enum class_5364 {
        field_25420
    }
}

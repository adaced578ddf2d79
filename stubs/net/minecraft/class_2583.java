// Stand-in: Minecraft's Style, with the format codes in force as a set; applyTo joins both sets.
package net.minecraft;

import java.util.*;

public record class_2583(Integer color, Set<class_124> formats, class_2558 clickEvent) {
    public static final class_2583 field_24360 = new class_2583(null, Set.of(), null);

    public class_2583 method_36139(int color) { return new class_2583(color, formats, clickEvent); }
    public class_2583 method_10958(class_2558 clickEvent) { return new class_2583(color, formats, clickEvent); }
    /**
     * A null argument throws when unboxed, while Minecraft's withBold takes null to mean inherit.
     */
    public class_2583 method_10982(Boolean bold) { return with(class_124.field_1067, bold); }
    public class_2583 method_10978(Boolean italic) { return with(class_124.field_1056, italic); }
    public class_2583 method_30938(Boolean underlined) { return with(class_124.field_1073, underlined); }
    public class_2583 method_36140(Boolean strikethrough) { return with(class_124.field_1055, strikethrough); }
    public class_2583 method_36141(Boolean obfuscated) { return with(class_124.field_1051, obfuscated); }

    public class_2583 method_27706(class_124 format) {
        return format == class_124.field_1070 ? field_24360 : format.method_532() != null ? method_36139(format.method_532()) : with(format, true);
    }

    /**
     * A format removed in this style cannot cancel the same format set in other, unlike Minecraft,
     * where an explicit false wins.
     */
    public class_2583 method_27702(class_2583 other) {
        Set<class_124> merged = new HashSet<>(other.formats);
        merged.addAll(formats);
        return new class_2583(color != null ? color : other.color, merged, clickEvent != null ? clickEvent : other.clickEvent);
    }

    private class_2583 with(class_124 format, boolean on) {
        Set<class_124> changed = new HashSet<>(formats);
        if (on) changed.add(format);
        else changed.remove(format);
        return new class_2583(color, changed, clickEvent);
    }
}

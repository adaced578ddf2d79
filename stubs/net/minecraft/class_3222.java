// Stand-in: Minecraft's ServerPlayer.
package net.minecraft;

import java.util.*;

public class class_3222 {
    private final String name;
    private final UUID uuid = UUID.randomUUID();
    private final class_2338 pos;
    public class_1799 mainHand = new class_1799(new class_1792(class_2960.method_60654("air")), 0);
    public static final List<String> CHAT = new ArrayList<>();

    public class_3222(String name, class_2338 pos) { this.name = name; this.pos = pos; }
    public UUID method_5667() { return uuid; }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public class_2338 method_24515() { return pos; }
    public class_1799 method_6047() { return mainHand; }
    public void method_43496(class_2561 message) { CHAT.add("[" + name + "] " + message.getString()); }
    /**
     * Sends to chat whatever the flag says, unlike Minecraft, which shows the message in the
     * action bar when the flag is true.
     */
    public void method_7353(class_2561 message, boolean actionBar) { method_43496(message); }
}

// Stand-in: Minecraft's MutableComponent.
package net.minecraft;

import java.util.*;

public class class_5250 implements class_2561 {
    private final String text;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String text) { this.text = text; }
    public class_5250 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }
    public class_5250 method_10862(class_2583 style) { this.style = style; return this; }
    public class_5250 method_27696(class_2583 style) { return method_10862(style.method_27702(this.style)); }
    public class_2583 method_10866() { return style; }
    public List<class_2561> method_10855() { return siblings; }
    public String getString() { return text + String.join("", siblings.stream().map(class_2561::getString).toList()); }
}

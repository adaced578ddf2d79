// Stand-in: Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    /**
     * The entity is ignored and the count always drops, unlike Minecraft, which does not shrink
     * the stack for an entity with infinite materials, such as a creative player.
     */
    public void method_57008(int amount, class_3222 entity) { count -= amount; }
}

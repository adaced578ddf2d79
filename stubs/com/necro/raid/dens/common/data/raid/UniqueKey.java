// Stand-in: the raid dens mod's unique key.
package com.necro.raid.dens.common.data.raid;

import net.minecraft.*;

public record UniqueKey(class_1792 item) {
    public boolean isEmpty() { return item == null; }
    public boolean matches(class_1799 itemStack) { return itemStack.method_7909().equals(item); }
}

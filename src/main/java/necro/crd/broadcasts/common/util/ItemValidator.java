/*
 * Tells whether a stack is the remote key by comparing its item's full registry id, such as
 * minecraft:ender_eye, as a string with CONFIG.remote_key.
 */
package necro.crd.broadcasts.common.util;

import necro.crd.broadcasts.common.CRDBroadcasts;

import net.minecraft.class_1799;
import net.minecraft.class_7923;

public class ItemValidator {
    public static boolean isRemoteKey(class_1799 itemStack) {
        return class_7923.field_41178.method_10221(itemStack.method_7909()).toString().equals(CRDBroadcasts.CONFIG.remote_key);
    }
}

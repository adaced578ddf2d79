// Stand-in: Minecraft's CommandBuildContext.
package net.minecraft;

/**
 * Empty in this stub, unlike Minecraft's interface, which provides registry lookups.
 */
public interface class_7157 {
}

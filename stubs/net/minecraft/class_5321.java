// Stand-in: Minecraft's ResourceKey.
package net.minecraft;

/**
 * Holds only a location, while Minecraft's ResourceKey also carries its registry name.
 */
public record class_5321(class_2960 method_29177) {}

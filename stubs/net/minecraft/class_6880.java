// Stand-in: Minecraft's Holder.
package net.minecraft;

import java.util.Optional;

public record class_6880(Optional<class_5321> method_40230) {}

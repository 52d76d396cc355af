// Minecraft stand-in.
package net.minecraft.nbt;

import java.io.Serializable;

/**
 * Serializable only here; Minecraft writes NBT itself.
 */
public interface Tag extends Serializable {
    int TAG_LONG = 4;
    int TAG_LIST = 9;
    int getId();
}

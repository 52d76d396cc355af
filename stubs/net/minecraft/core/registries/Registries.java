// Minecraft stand-in.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.CreativeModeTab;

public class Registries {
    /**
     * A tab-to-id map here, whereas Minecraft's is a registry key.
     */
    public static final Map<CreativeModeTab, String> CREATIVE_MODE_TAB = new HashMap<>();
}

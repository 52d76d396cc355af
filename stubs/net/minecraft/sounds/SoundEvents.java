// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * A string here, not Minecraft's SoundEvent.
     */
    public static final String STONE_HIT = "block.stone.hit";
}

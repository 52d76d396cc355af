// Minecraft stand-in.
package net.minecraft.nbt;

public record LongTag(long getAsLong) implements Tag {
    public static LongTag valueOf(long value) {
        return new LongTag(value);
    }
    @Override
    public int getId() {
        return TAG_LONG;
    }
}

/*
 * Persists the set of player-placed positions for one dimension as saved data. Positions are
 * written under "positions" as a list of packed longs and read back by load. markPlaced and
 * markRemoved mark the data dirty only when the set actually changes, so the game rewrites the
 * file only after a real change.
 */
package net.valleren.chiselthestonemod.util;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.NotNull;

public class PlayerPlacedData extends SavedData {
    public static final String DATA_NAME = "chisel_placed_blocks";
    private final Set<BlockPos> placedPositions = new HashSet<>();

    @Override
    public @NotNull CompoundTag save(@NotNull CompoundTag nbt, HolderLookup.@NotNull Provider pRegistries) {
        ListTag list = new ListTag();
        for (BlockPos pos : placedPositions) {
            // asLong packs x, y and z into one long, which BlockPos.of unpacks on load.
            list.add(LongTag.valueOf(pos.asLong()));
        }
        nbt.put("positions", list);
        return nbt;
    }
    public static PlayerPlacedData load(CompoundTag nbt) {
        PlayerPlacedData data = new PlayerPlacedData();
        // A missing or differently typed entry loads as an empty set.
        if (nbt.contains("positions", Tag.TAG_LIST)) {
            ListTag list = nbt.getList("positions", Tag.TAG_LONG);

            for (Tag tag : list) {
                long packed = ((LongTag) tag).getAsLong();
                data.placedPositions.add(BlockPos.of(packed));
            }
        }
        return data;
    }
    public void markPlaced(BlockPos pos) {
        // An immutable copy is stored, so a caller that reuses a mutable position cannot change a
        // stored entry.
        if (placedPositions.add(pos.immutable())) {
            setDirty();
        }
    }
    public void markRemoved(BlockPos pos) {
        if (placedPositions.remove(pos)) {
            setDirty();
        }
    }
    public boolean isPlaced(BlockPos pos) {
        return placedPositions.contains(pos);
    }
}

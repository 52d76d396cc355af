/*
 * Keeps player-placed positions in memory only, one set per level, with methods to add, test and
 * remove a position; nothing here is saved with the world.
 */
package net.valleren.chiselthestonemod.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class ModPlayerPlacedBlockTracker {
    /**
     * Weak keys let a level's set be dropped once nothing else refers to that level.
     */
    private static final Map<Level, Set<BlockPos>> placed = new WeakHashMap<>();
    public static void setPlaced(BlockPos pos, Level level) {
        placed.computeIfAbsent(level, l -> new HashSet<>()).add(pos.immutable());
    }
    public static boolean isPlayerPlaced(BlockPos pos, Level level) {
        return placed.getOrDefault(level, Collections.emptySet()).contains(pos);
    }
    public static void remove(BlockPos pos, Level level) {
        Set<BlockPos> s = placed.get(level);
        if (s != null) s.remove(pos);
    }
}

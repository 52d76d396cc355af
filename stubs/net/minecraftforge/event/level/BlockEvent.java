// Forge stand-in.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class BlockEvent {
    public record EntityPlaceEvent(Level getLevel, BlockPos getPos, Entity getEntity) {
    }
    /**
     * No player or state here, unlike Forge's BreakEvent.
     */
    public record BreakEvent(Level getLevel, BlockPos getPos) {
    }
}

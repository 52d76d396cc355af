/*
 * Records, per server dimension, which chiselable block positions were placed by a player, so that
 * the chisel only works on those. Placements by non-player entities and events on client-side
 * levels are ignored, while a break clears the position whatever block it held.
 */
package net.valleren.chiselthestonemod.event;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.valleren.chiselthestonemod.util.ModChiselBlockRegistry;
import net.valleren.chiselthestonemod.util.PlayerPlacedDataManager;

@Mod.EventBusSubscriber(modid = "chiselthestonemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModPlayerPlacedBlockEvent {
    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        if (!(event.getEntity() instanceof Player)) return;
        if (event.getLevel() instanceof ServerLevel server) {
            BlockPos pos = event.getPos();
            // Reads the state now at the position, so the check uses the block that was actually
            // placed.
            BlockState state = server.getBlockState(pos);

            if (ModChiselBlockRegistry.isChiselable(state.getBlock())) {
                PlayerPlacedDataManager.get(server).markPlaced(pos);
            }
        }
    }
    @SubscribeEvent
    public static void onBlockBroken(BlockEvent.BreakEvent event) {
        if (event.getLevel() instanceof ServerLevel server) {
            // Removal does nothing when the position was never tracked.
            PlayerPlacedDataManager.get(server).markRemoved(event.getPos());
        }
    }
}

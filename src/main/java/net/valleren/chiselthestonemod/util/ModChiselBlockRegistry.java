/*
 * Holds the set of blocks the chisel may act on, used both when recording player placements and
 * when a chisel is used. It lists the same 18 blocks as the keys of ChiselItem.CHISEL_MAP, so a
 * final block such as stone bricks is neither tracked nor chiseled further.
 */
package net.valleren.chiselthestonemod.util;

import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class ModChiselBlockRegistry {
    public static final Set<Block> CHISELABLE = Set.of(
            Blocks.STONE,
            Blocks.CHISELED_STONE_BRICKS,
            Blocks.INFESTED_STONE,
            Blocks.INFESTED_CHISELED_STONE_BRICKS,
            Blocks.TUFF,
            Blocks.CHISELED_TUFF,
            Blocks.QUARTZ_BLOCK,
            Blocks.CHISELED_QUARTZ_BLOCK,
            Blocks.DEEPSLATE,
            Blocks.CHISELED_DEEPSLATE,
            Blocks.POLISHED_BLACKSTONE,
            Blocks.CHISELED_POLISHED_BLACKSTONE,
            Blocks.NETHER_BRICKS,
            Blocks.SANDSTONE,
            Blocks.RED_SANDSTONE,
            Blocks.PRISMARINE,
            Blocks.COPPER_BLOCK,
            Blocks.BOOKSHELF
    );
    public static boolean isChiselable(Block block) {
        return CHISELABLE.contains(block);
    }
}

/*
 * Defines the chisel: using it on a block swaps that block for the next one in a fixed chain, for
 * example stone to chiseled stone bricks to stone bricks. A use goes through only on the server,
 * and only when ModChiselBlockRegistry lists the block and PlayerPlacedData has recorded its
 * position as player-placed; it then plays a stone hit sound and costs one durability. The
 * position stays recorded after the swap, so the same spot can be chiseled again until the chain
 * ends.
 */
package net.valleren.chiselthestonemod.item.custom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.valleren.chiselthestonemod.util.ModChiselBlockRegistry;
import net.valleren.chiselthestonemod.util.PlayerPlacedData;
import net.valleren.chiselthestonemod.util.PlayerPlacedDataManager;

import org.jetbrains.annotations.NotNull;

public class ChiselItem extends Item {
    /**
     * Maps each block to what one chisel use turns it into; a value that is not itself a key, such
     * as stone bricks, ends the chain.
     */
    public static final Map<Block, Block> CHISEL_MAP = new HashMap<>();

    static {
        CHISEL_MAP.put(Blocks.STONE, Blocks.CHISELED_STONE_BRICKS);
        CHISEL_MAP.put(Blocks.CHISELED_STONE_BRICKS, Blocks.STONE_BRICKS);

        CHISEL_MAP.put(Blocks.INFESTED_STONE, Blocks.INFESTED_CHISELED_STONE_BRICKS);
        CHISEL_MAP.put(Blocks.INFESTED_CHISELED_STONE_BRICKS, Blocks.INFESTED_STONE_BRICKS);

        CHISEL_MAP.put(Blocks.TUFF, Blocks.CHISELED_TUFF);
        CHISEL_MAP.put(Blocks.CHISELED_TUFF, Blocks.TUFF_BRICKS);

        CHISEL_MAP.put(Blocks.QUARTZ_BLOCK, Blocks.CHISELED_QUARTZ_BLOCK);
        CHISEL_MAP.put(Blocks.CHISELED_QUARTZ_BLOCK, Blocks.QUARTZ_BRICKS);

        CHISEL_MAP.put(Blocks.DEEPSLATE, Blocks.CHISELED_DEEPSLATE);
        CHISEL_MAP.put(Blocks.CHISELED_DEEPSLATE, Blocks.DEEPSLATE_BRICKS);

        CHISEL_MAP.put(Blocks.POLISHED_BLACKSTONE, Blocks.CHISELED_POLISHED_BLACKSTONE);
        CHISEL_MAP.put(Blocks.CHISELED_POLISHED_BLACKSTONE, Blocks.POLISHED_BLACKSTONE_BRICKS);

        CHISEL_MAP.put(Blocks.NETHER_BRICKS, Blocks.CHISELED_NETHER_BRICKS);

        CHISEL_MAP.put(Blocks.SANDSTONE, Blocks.CHISELED_SANDSTONE);

        CHISEL_MAP.put(Blocks.RED_SANDSTONE, Blocks.CHISELED_RED_SANDSTONE);

        CHISEL_MAP.put(Blocks.PRISMARINE, Blocks.PRISMARINE_BRICKS);

        CHISEL_MAP.put(Blocks.COPPER_BLOCK, Blocks.CHISELED_COPPER);

        CHISEL_MAP.put(Blocks.BOOKSHELF, Blocks.CHISELED_BOOKSHELF);
    }
    public ChiselItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean isEnchantable(@NotNull ItemStack pStack) {
        return true;
    }

    /**
     * Returns null for a block with no entry, which useOn treats as nothing to do.
     */
    public static Block nextChiselState(Block block) {
        return CHISEL_MAP.get(block);
    }

    @Override
    public @NotNull InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();

        // On the client the use reports success without touching the world; the server makes the
        // real change.
        if (level.isClientSide) return InteractionResult.SUCCESS;
        if (!(level instanceof ServerLevel server)) return InteractionResult.PASS;

        Player player = context.getPlayer();
        if (player == null) return InteractionResult.PASS;

        BlockPos pos = context.getClickedPos();
        Block block = level.getBlockState(pos).getBlock();
        if (!ModChiselBlockRegistry.isChiselable(block)) return InteractionResult.PASS;

        // Check if standing block is placed by a player
        PlayerPlacedData data = PlayerPlacedDataManager.get(server);
        // Natural terrain is left alone, because only positions recorded by the placement event
        // can be chiseled.
        if (!data.isPlaced(pos)) return InteractionResult.PASS;

        Block newBlock = nextChiselState(block);
        if (newBlock != null) {
            // Updates neighbours and sends the change to clients.
            level.setBlock(pos, newBlock.defaultBlockState(), Block.UPDATE_ALL);
            level.playSound(null, pos, SoundEvents.STONE_HIT, SoundSource.BLOCKS, 1.0F, 1.0F);
            // The cast holds because the level here is a ServerLevel; the callback runs when the
            // stack breaks and names the slot of the hand that was used.
            context.getItemInHand().hurtAndBreak(1, server, (ServerPlayer) player, item -> player.onEquippedItemBroken(item, Player.getSlotForHand(context.getHand())));

            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @Override
    public int getDefaultMaxStackSize() {
        return 1;
    }
}

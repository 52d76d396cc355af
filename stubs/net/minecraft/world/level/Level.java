// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean isClientSide;
    public final List<String> soundsPlayed = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks;
    public Level(boolean isClientSide, Map<BlockPos, BlockState> blocks) {
        this.isClientSide = isClientSide;
        this.blocks = blocks;
    }
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }
    /**
     * Flags are ignored and there are no neighbour updates, unlike Minecraft.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }
    /**
     * Only records the name; Minecraft plays the sound.
     */
    public void playSound(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        soundsPlayed.add(sound);
    }
}

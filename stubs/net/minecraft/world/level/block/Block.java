// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public interface Block {
    int UPDATE_ALL = 3;
    default BlockState defaultBlockState() {
        return new BlockState(this);
    }
}

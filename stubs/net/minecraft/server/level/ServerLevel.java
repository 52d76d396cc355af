// Minecraft stand-in.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage;
    public ServerLevel(Path dataFolder, Map<BlockPos, BlockState> blocks) {
        super(false, blocks);
        dataStorage = new DimensionDataStorage(dataFolder, new HashMap<>());
    }
    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }
}

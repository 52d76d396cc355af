/*
 * Returns the PlayerPlacedData of a server level, loading it from that level's data storage under
 * chisel_placed_blocks or creating an empty one. Storage is per dimension, and computeIfAbsent
 * caches the instance, so repeated calls for one level share one object.
 */
package net.valleren.chiselthestonemod.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class PlayerPlacedDataManager {
    public static PlayerPlacedData get(ServerLevel world) {
        DimensionDataStorage storage = world.getDataStorage();

        SavedData.Factory<PlayerPlacedData> factory = new SavedData.Factory<>(
                PlayerPlacedData::new,
                (nbt, lookup) -> PlayerPlacedData.load(nbt),
                DataFixTypes.LEVEL
        );
        return storage.computeIfAbsent(factory, PlayerPlacedData.DATA_NAME);
    }
}

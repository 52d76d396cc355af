package net.valleren.chiselthestonemod;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.valleren.chiselthestonemod.item.ModItems;
import net.valleren.chiselthestonemod.util.ModCreativeModeTabs;

@Mod("chiselthestonemod")
public class ChiselTheStoneMod {
    /**
     * Queues the chisel and its tab on the mod event bus, so the host registers them.
     */
    public ChiselTheStoneMod(FMLJavaModLoadingContext context) {
        // Both registers must join the mod bus here, before the registry event fires, or their
        // entries are never created.
        ModItems.register(context.getModEventBus());
        ModCreativeModeTabs.register(context.getModEventBus());
    }
}

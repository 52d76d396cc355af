/*
 * Declares the mod's item registry and its single chisel item, which has 230 durability; register
 * must be called with the mod event bus so the deferred entries get created.
 */
package net.valleren.chiselthestonemod.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.valleren.chiselthestonemod.item.custom.ChiselItem;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "chiselthestonemod");
    /**
     * The supplier runs only when Forge fires item registration, not when this class loads.
     */
    public static final RegistryObject<Item> CHISEL =
            ITEMS.register("chisel", () -> new ChiselItem(
                    new Item.Properties()
                            .durability(230)
            ));
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}

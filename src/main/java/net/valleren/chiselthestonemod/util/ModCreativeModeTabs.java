/*
 * Registers one creative-mode tab whose icon and only entry is the chisel; register must be called
 * with the mod event bus for the tab to exist.
 */
package net.valleren.chiselthestonemod.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.valleren.chiselthestonemod.item.ModItems;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "chiselthestonemod");

    public static final RegistryObject<CreativeModeTab> ACCESSORIES_ITEM_TAB = CREATIVE_MODE_TABS.register("accessories_item_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.CHISEL.get()))
            .title(Component.translatable("creativetab.chiselthestonemod.chiselthestone_item_tab"))
            .displayItems((itemDisplayParameters, output) -> {
                output.accept(ModItems.CHISEL.get());
            }).build()
    );

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}

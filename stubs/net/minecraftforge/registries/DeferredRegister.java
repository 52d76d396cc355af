// Forge stand-in.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public record DeferredRegister<T>(Map<T, String> registry, String modid, Map<String, RegistryObject<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Map<T, String> registry, String modid) {
        return new DeferredRegister<>(registry, modid, new LinkedHashMap<>());
    }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(supplier);
        entries.put(name, object);
        return object;
    }
    public void register(IEventBus bus) {
        bus.register(this);
    }
    @SubscribeEvent
    public void onRegister(RegisterEvent event) {
        // Runs on every RegisterEvent, whereas Forge registers only for the matching registry.
        entries.forEach((name, object) -> registry.put(object.create(), modid + ":" + name));
    }
}

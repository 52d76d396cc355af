// Forge stand-in.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final Supplier<? extends T> supplier;
    private T value;
    RegistryObject(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }
    T create() {
        return value = supplier.get();
    }
    @Override
    public T get() {
        // IllegalStateException here; Forge throws NullPointerException.
        if (value == null) throw new IllegalStateException("Not registered yet");
        return value;
    }
}

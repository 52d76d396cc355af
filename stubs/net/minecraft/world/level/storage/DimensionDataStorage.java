// Minecraft stand-in.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public record DimensionDataStorage(Path folder, Map<String, SavedData> cache) {
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, key -> {
            try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(folder.resolve(key)))) {
                // Passes null registries, unlike Minecraft.
                return factory.deserializer().apply((CompoundTag) in.readObject(), null);
            } catch (NoSuchFileException e) {
                return factory.constructor().get();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
    }
    public void save() {
        cache.forEach((name, data) -> {
            // Java-serializes every entry, dirty or not, whereas Minecraft writes dirty data as
            // compressed NBT .dat files.
            try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(Files.createDirectories(folder).resolve(name)))) {
                out.writeObject(data.save(new CompoundTag(), null));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}

// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new HashMap<>();
    public Tag put(String key, Tag tag) {
        return tags.put(key, tag);
    }
    public boolean contains(String key, int type) {
        Tag tag = tags.get(key);
        return tag != null && tag.getId() == type;
    }
    /**
     * Ignores type, unlike Minecraft, which checks the element type.
     */
    public ListTag getList(String key, int type) {
        return tags.get(key) instanceof ListTag list ? list : new ListTag();
    }
    @Override
    public int getId() {
        return 10;
    }
}

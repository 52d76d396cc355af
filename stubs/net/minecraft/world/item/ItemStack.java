// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class ItemStack {
    private final Item item;
    private int count = 1;
    private int damage;
    public ItemStack(Item item) {
        this.item = item;
    }
    public Item getItem() {
        return item;
    }
    public int getDamageValue() {
        return damage;
    }
    public boolean isEmpty() {
        return count <= 0;
    }
    /**
     * No creative-mode or Unbreaking checks, unlike Minecraft.
     */
    public void hurtAndBreak(int amount, ServerLevel level, ServerPlayer player, Consumer<Item> onBroken) {
        damage += amount;
        if (damage >= item.maxDamage) {
            count--;
            onBroken.accept(item);
        }
    }
}

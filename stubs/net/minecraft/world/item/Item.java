// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class Item {
    final int maxDamage;
    public Item(Properties properties) {
        maxDamage = properties.durability;
    }
    public boolean isEnchantable(ItemStack stack) {
        return false;
    }
    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }
    /**
     * Always 64 here; Minecraft's durability() sets a stack size of 1.
     */
    public int getDefaultMaxStackSize() {
        return 64;
    }
    public static class Properties {
        private int durability;
        public Properties durability(int durability) {
            this.durability = durability;
            return this;
        }
    }
}

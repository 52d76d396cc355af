// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {
    /**
     * Empty hands are null here, not EMPTY stacks as in Minecraft.
     */
    private final ItemStack[] hands = new ItemStack[2];
    public ItemStack getItemInHand(InteractionHand hand) {
        return hands[hand.ordinal()];
    }
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }
    public static EquipmentSlot getSlotForHand(InteractionHand hand) {
        return EquipmentSlot.values()[hand.ordinal()];
    }
    public void onEquippedItemBroken(Item item, EquipmentSlot slot) {
    }
}

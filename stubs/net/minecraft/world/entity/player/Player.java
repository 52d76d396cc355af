// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {
    private ItemStack mainHand;
    public ItemStack getItemInHand(InteractionHand hand) {
        return mainHand;
    }
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        mainHand = stack;
    }
    public InteractionHand getUsedItemHand() {
        return InteractionHand.MAIN_HAND;
    }
    public EquipmentSlot getEquipmentSlotForItem(ItemStack stack) {
        return EquipmentSlot.MAINHAND;
    }
    public void onEquippedItemBroken(Item item, EquipmentSlot slot) {
    }
}

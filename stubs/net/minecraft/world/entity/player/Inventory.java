// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];

    /**
     * Puts the stack whole into the first null slot and never merges it into a matching stack,
     * unlike Minecraft's Inventory.
     */
    public boolean m_36054_(ItemStack stack) {
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] == null) {
                items[slot] = stack;
                return true;
            }
        }
        return false;
    }
}

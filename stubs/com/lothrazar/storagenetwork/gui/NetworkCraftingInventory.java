// Simple Storage Network stand-in.
package com.lothrazar.storagenetwork.gui;

import net.minecraft.world.item.ItemStack;

public class NetworkCraftingInventory {
    private final ItemStack[] items = new ItemStack[9];

    /**
     * Empty slots give null, unlike Minecraft containers, which give ItemStack.EMPTY.
     */
    public ItemStack m_8020_(int slot) { return items[slot]; }
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
}

// Simple Storage Network stand-in.
package com.lothrazar.storagenetwork.gui;

import com.lothrazar.storagenetwork.block.main.TileMain;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ContainerNetwork {
    public final NetworkCraftingInventory matrix = new NetworkCraftingInventory();

    /**
     * Takes ingredients once, with no recipe or result, unlike Simple Storage Network.
     */
    public void craftShift(Player player, TileMain tileMain) {
        for (int slot = 0; slot < 9; slot++) {
            ItemStack ingredient = matrix.m_8020_(slot);
            if (ingredient != null && ingredient.m_41720_().f_41378_ == null) {
                ingredient.m_41774_(1);
                matrix.m_6836_(slot, ingredient);
            } else if (ingredient != null) {
                matrix.m_6836_(slot, new ItemStack(ingredient.m_41720_().f_41378_, 1));
            }
        }
    }
}

/*
 * Replaces the second m_6836_ call on the crafting grid in craftShift, so that a slot holding a
 * stacked ingredient is not overwritten by the crafting remainder. The slot loses one item. If the
 * slot is then empty, the remainder takes its place; if not, the ingredient stays and a copy of
 * the remainder goes to the player.
 */
package br.jalsalix.kaisterstweaksandfixesreforged.mixin.storagenetwork;

import com.lothrazar.storagenetwork.block.main.TileMain;
import com.lothrazar.storagenetwork.gui.ContainerNetwork;
import com.lothrazar.storagenetwork.gui.NetworkCraftingInventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = ContainerNetwork.class, remap = false)
public abstract class ContainerNetworkMixin {
    @Redirect(
            method = "craftShift",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/lothrazar/storagenetwork/gui/NetworkCraftingInventory;m_6836_(ILnet/minecraft/world/item/ItemStack;)V",
                    ordinal = 1
            )
    )
    private void ssncraftingfix$preserveStackedContainerIngredient(NetworkCraftingInventory matrix, int slot, ItemStack remainder, Player player, TileMain tileMain) {
        ItemStack ingredient = matrix.m_8020_(slot);
        // An empty slot just receives the remainder, as the original call would have done.
        if (ingredient.m_41619_()) {
            matrix.m_6836_(slot, remainder);
            return;
        }

        // Example: a slot of 3 drops to 2 and stays in place, and the remainder goes to the
        // player. A slot of 1 drops to 0 and is replaced by the remainder.
        ingredient.m_41774_(1);
        if (ingredient.m_41619_()) {
            matrix.m_6836_(slot, remainder);
            return;
        }

        matrix.m_6836_(slot, ingredient);

        ItemStack returned = remainder.m_41777_();
        // If m_36054_ reports false for the copy, it is passed to the player's m_36176_ instead.
        if (!player.m_150109_().m_36054_(returned)) {
            player.m_36176_(returned, false);
        }
    }
}

// Supplementaries stand-in.
package net.mehvahdjukaar.supplementaries.common.items;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public class QuiverItem extends Item {
    public ItemStack selected;

    public static ItemStack findActiveQuiver(LivingEntity entity) {
        for (ItemStack stack : ((Player) entity).m_150109_().items) {
            if (stack != null && stack.m_41720_() instanceof QuiverItem) {
                return stack;
            }
        }
        return null;
    }

    /**
     * Returns the shared item, so its stacks share one selection; Supplementaries keeps contents
     * per stack.
     */
    public static QuiverItem getQuiverData(ItemStack quiver) { return (QuiverItem) quiver.m_41720_(); }

    public ItemStack getSelected(Predicate<ItemStack> filter) { return selected != null && filter.test(selected) ? selected : null; }
}

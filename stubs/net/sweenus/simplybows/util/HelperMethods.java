// Simply Bows stand-in.
package net.sweenus.simplybows.util;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public class HelperMethods {
    public static Map<ItemStack, Integer> findArrowStacks(Player player) {
        Map<ItemStack, Integer> arrows = new HashMap<>();
        for (ItemStack stack : player.m_150109_().items) {
            if (stack != null && stack.m_41720_() instanceof ArrowItem) {
                arrows.put(stack, stack.m_41613_());
            }
        }
        return arrows;
    }
}

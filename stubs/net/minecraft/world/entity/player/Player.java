// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public final List<ItemStack> dropped = new ArrayList<>();

    public Inventory m_150109_() { return inventory; }
    /**
     * Only records the stack, where Minecraft spawns an item entity in the world.
     */
    public void m_36176_(ItemStack stack, boolean traceItem) { dropped.add(stack); }
}

// Minecraft stand-in.
package net.minecraft.world.item;

public class Item {
    public final Item f_41378_;

    public Item() { this(null); }
    /**
     * Takes the remainder directly; Minecraft's Item takes Item.Properties.
     */
    public Item(Item craftingRemainingItem) { f_41378_ = craftingRemainingItem; }
}

// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    /**
     * A fresh object, not registered in BuiltInRegistries as Minecraft's enchantments are.
     */
    public static final Enchantment f_44952_ = new Enchantment();
}

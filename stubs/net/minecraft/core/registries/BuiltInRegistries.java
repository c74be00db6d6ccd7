// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.enchantment.Enchantment;

public class BuiltInRegistries {
    /**
     * Starts empty, unlike Minecraft's, which holds the vanilla enchantments.
     */
    public static final Registry<Enchantment> f_256876_ = new Registry<>();
}

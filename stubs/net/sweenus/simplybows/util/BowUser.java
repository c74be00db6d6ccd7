// Simply Bows stand-in.
package net.sweenus.simplybows.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

public class BowUser {
    public static boolean hasInfiniteAmmo(LivingEntity user, ItemStack weapon, ItemStack projectile) {
        return weapon.getEnchantmentLevel(Enchantments.f_44952_) > 0;
    }
}

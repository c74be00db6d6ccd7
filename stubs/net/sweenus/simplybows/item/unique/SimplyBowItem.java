// Simply Bows stand-in.
package net.sweenus.simplybows.item.unique;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SimplyBowItem {
    /**
     * Ignores every argument and returns a bare arrow with pickup ALLOWED, whereas a Minecraft
     * arrow is created in the given level for its shooter.
     */
    public Projectile createArrowEntity(Level level, LivingEntity shooter, ItemStack weapon, ItemStack projectileStack, boolean critical) {
        return new AbstractArrow();
    }
}

/*
 * After the target creates an arrow entity, limits pickup of that arrow to creative mode when the
 * weapon fires for free. The weapon counts as free-firing if it has the vanilla enchantment in
 * Enchantments.f_44952_ or the apotheosis:endless_quiver enchantment. Only AbstractArrow results
 * shot from an ArrowItem stack are changed.
 */
package br.jalsalix.kaisterstweaksandfixesreforged.mixin.simplybows;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "net.sweenus.simplybows.item.unique.SimplyBowItem", remap = false)
public abstract class SimplyBowItemMixin {
    private static final ResourceLocation ENDLESS_QUIVER = new ResourceLocation("apotheosis", "endless_quiver");

    @Inject(method = "createArrowEntity", at = @At("RETURN"))
    private void simplybowscompat$preventInfiniteArrowPickup(
            Level level,
            LivingEntity shooter,
            ItemStack weapon,
            ItemStack projectileStack,
            boolean critical,
            CallbackInfoReturnable<Projectile> cir
    ) {
        Projectile projectile = cir.getReturnValue();
        // Other projectile types have no pickup rule here, so they are returned untouched.
        if (!(projectile instanceof AbstractArrow arrow)) {
            return;
        }

        // Stacks whose item is not an ArrowItem keep the pickup rule the target gave them.
        if (!(projectileStack.m_41720_() instanceof ArrowItem)) {
            return;
        }

        boolean infinite = weapon.getEnchantmentLevel(Enchantments.f_44952_) > 0;
        // The lookup is null when the enchantment is not registered, and then only the f_44952_
        // check counts.
        Enchantment endless = BuiltInRegistries.f_256876_.m_6612_(ENDLESS_QUIVER).orElse(null);
        if (endless != null && weapon.getEnchantmentLevel(endless) > 0) {
            infinite = true;
        }

        if (infinite) {
            // The arrow is the object the target returns, so setting f_36705_ changes what the
            // caller gets.
            arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
        }
    }
}

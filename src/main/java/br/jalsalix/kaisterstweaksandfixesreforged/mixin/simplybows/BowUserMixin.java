/*
 * Widens the target's infinite-ammo check so that a weapon with the apotheosis:endless_quiver
 * enchantment counts as infinite when the projectile is an arrow. The handler runs after the
 * target returns, and it can only turn a false result into true.
 */
package br.jalsalix.kaisterstweaksandfixesreforged.mixin.simplybows;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "net.sweenus.simplybows.util.BowUser", remap = false)
public abstract class BowUserMixin {
    private static final ResourceLocation ENDLESS_QUIVER = new ResourceLocation("apotheosis", "endless_quiver");

    @Inject(method = "hasInfiniteAmmo", at = @At("RETURN"), cancellable = true)
    private static void simplybowscompat$apotheosisEndlessQuiver(LivingEntity user, ItemStack weapon, ItemStack projectile, CallbackInfoReturnable<Boolean> cir) {
        // A result that is already true is kept, so only false results are looked at again.
        if (cir.getReturnValue()) {
            return;
        }

        // Null projectiles, stacks for which m_41619_ is true and stacks whose item is not an
        // ArrowItem all keep false.
        if (projectile == null || projectile.m_41619_() || !(projectile.m_41720_() instanceof ArrowItem)) {
            return;
        }

        // The lookup gives null when no enchantment is registered under that id, and then the
        // result stays false.
        Enchantment enchantment = BuiltInRegistries.f_256876_.m_6612_(ENDLESS_QUIVER).orElse(null);
        if (enchantment != null && weapon.getEnchantmentLevel(enchantment) > 0) {
            cir.setReturnValue(true);
        }
    }
}

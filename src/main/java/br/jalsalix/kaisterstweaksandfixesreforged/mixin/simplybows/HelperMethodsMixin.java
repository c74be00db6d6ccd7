/*
 * After the target builds its map of arrow stacks, adds the arrow stack that is selected in the
 * player's active quiver. The quiver is reached through reflection in a fixed order: find the
 * active quiver, read its data, then ask that data for the selected stack. Each step returns early
 * on null or empty, and a missing class or method leaves the map as the target built it.
 */
package br.jalsalix.kaisterstweaksandfixesreforged.mixin.simplybows;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "net.sweenus.simplybows.util.HelperMethods", remap = false)
public abstract class HelperMethodsMixin {
    @Inject(method = "findArrowStacks", at = @At("RETURN"))
    private static void simplybowscompat$includeSupplementariesQuiver(Player player, CallbackInfoReturnable<Map<ItemStack, Integer>> cir) {
        try {
            Class<?> quiverClass = Class.forName("net.mehvahdjukaar.supplementaries.common.items.QuiverItem");
            // The parameter type is loaded by name for getMethod, and findActiveQuiver is invoked
            // statically (null receiver) with the player.
            Method findActiveQuiver = quiverClass.getMethod("findActiveQuiver", livingEntityClass());
            ItemStack quiver = (ItemStack) findActiveQuiver.invoke(null, player);
            if (quiver == null || quiver.m_41619_()) {
                return;
            }

            Method getQuiverData = quiverClass.getMethod("getQuiverData", ItemStack.class);
            Object data = getQuiverData.invoke(null, quiver);
            if (data == null) {
                return;
            }

            // getSelected is resolved on the runtime class of the data object and given a filter
            // that accepts only non-empty ArrowItem stacks.
            Method getSelected = data.getClass().getMethod("getSelected", Predicate.class);
            Predicate<ItemStack> arrows = stack -> !stack.m_41619_() && stack.m_41720_() instanceof ArrowItem;
            ItemStack selected = (ItemStack) getSelected.invoke(data, arrows);
            if (selected != null && !selected.m_41619_()) {
                // The selected stack itself becomes the key, with its m_41613_ value as the entry,
                // and it is written into the same map the target returns.
                cir.getReturnValue().put(selected, selected.m_41613_());
            }
        } catch (ClassNotFoundException ignored) {
            // Supplementaries is optional.
        } catch (ReflectiveOperationException ignored) {
            // Quiver API not as expected; leave the found arrows unchanged.
        }
    }

    /**
     * If this class cannot be loaded, the ClassNotFoundException is thrown to the caller's catch,
     * which then leaves the map unchanged.
     */
    private static Class<?> livingEntityClass() throws ClassNotFoundException {
        return Class.forName("net.minecraft.world.entity.LivingEntity");
    }
}

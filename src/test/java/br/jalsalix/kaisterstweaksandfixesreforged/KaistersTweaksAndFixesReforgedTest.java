/*
 * JUnit tests that start the mod through ModLoader.main, which applies its mixins, and then check
 * each changed behaviour of the other mods through direct calls on plain objects. The @BeforeClass
 * step also registers ENDLESS_QUIVER in the enchantment registry under apotheosis:endless_quiver.
 * All tests share the static ARROWS stack of 12 arrows and build one-item bows with bow(), which
 * carry a single enchantment at level 1.
 */
package br.jalsalix.kaisterstweaksandfixesreforged;

import static org.junit.Assert.*;

import java.util.*;

import com.lothrazar.storagenetwork.gui.ContainerNetwork;
import net.mehvahdjukaar.supplementaries.common.items.QuiverItem;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.fml.ModLoader;
import net.sweenus.simplybows.client.renderer.HomingArrowEntityRenderer;
import net.sweenus.simplybows.entity.HomingArrowEntity;
import net.sweenus.simplybows.item.unique.SimplyBowItem;
import net.sweenus.simplybows.util.*;
import org.junit.*;

public class KaistersTweaksAndFixesReforgedTest {
    private static final Enchantment ENDLESS_QUIVER = new Enchantment();
    private static final ItemStack ARROWS = new ItemStack(new ArrowItem(), 12);

    @BeforeClass
    public static void start() throws Exception {
        // Applies the mixins; only classes that load after this call are changed.
        ModLoader.main(new String[0]);
        BuiltInRegistries.f_256876_.put(new ResourceLocation("apotheosis", "endless_quiver"), ENDLESS_QUIVER);
    }

    private static ItemStack bow(Enchantment enchantment) {
        ItemStack bow = new ItemStack(new Item(), 1);
        bow.enchantments.put(enchantment, 1);
        return bow;
    }

    @Test
    public void modLoadsUnderTheIdThatModsTomlDeclares() throws Exception {
        String modsToml = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        assertTrue(modsToml.contains("modId=\"" + KaistersTweaksAndFixesReforged.MOD_ID + "\""));
    }

    @Test
    public void endlessQuiverGivesInfiniteArrowsOnly() {
        assertTrue(BowUser.hasInfiniteAmmo(null, bow(ENDLESS_QUIVER), ARROWS));
        // A bow offered as ammunition is not an ArrowItem stack, so the quiver enchantment must
        // not make it infinite.
        assertFalse(BowUser.hasInfiniteAmmo(null, bow(ENDLESS_QUIVER), bow(ENDLESS_QUIVER)));
    }

    @Test
    public void infiniteArrowsArePickedUpOnlyInCreative() {
        Enchantment other = new Enchantment();
        for (Enchantment enchantment : List.of(Enchantments.f_44952_, ENDLESS_QUIVER, other)) {
            AbstractArrow arrow = (AbstractArrow) new SimplyBowItem().createArrowEntity(null, null, bow(enchantment), ARROWS, false);
            // Enchantments.f_44952_ and ENDLESS_QUIVER must both turn pickup to CREATIVE_ONLY; the
            // unrelated enchantment must leave the default ALLOWED.
            assertEquals(enchantment != other, arrow.f_36705_ == AbstractArrow.Pickup.CREATIVE_ONLY);
        }
    }

    @Test
    public void homingArrowHasTheIceBowArrowTexture() {
        assertEquals(new ResourceLocation("simplybows", "textures/item/ice_bow/ice_bow_arrow.png"), new HomingArrowEntityRenderer().getTexture(new HomingArrowEntity()));
    }

    @Test
    public void arrowsSelectedInTheQuiverAreFound() {
        Player player = new Player();
        QuiverItem quiver = new QuiverItem();
        player.m_150109_().m_36054_(new ItemStack(quiver, 1));
        // Nothing is selected yet, and the quiver stack itself is not an ArrowItem, so no arrows
        // are found.
        assertTrue(HelperMethods.findArrowStacks(player).isEmpty());
        quiver.selected = ARROWS;
        assertEquals(Map.of(ARROWS, 12), HelperMethods.findArrowStacks(player));
    }

    @Test
    public void shiftCraftingKeepsStackedContainerIngredients() {
        Item bucket = new Item();
        Player player = new Player();
        ContainerNetwork container = new ContainerNetwork();
        // Slot 0 holds three items whose remainder is bucket and slot 1 holds one. A single
        // shift-craft must leave two in slot 0, turn slot 1 into a bucket and put slot 0's bucket
        // into the first inventory slot.
        container.matrix.m_6836_(0, new ItemStack(new Item(bucket), 3));
        container.matrix.m_6836_(1, new ItemStack(new Item(bucket), 1));
        container.craftShift(player, null);
        assertEquals(2, container.matrix.m_8020_(0).m_41613_());
        assertEquals(bucket, container.matrix.m_8020_(1).m_41720_());
        assertEquals(bucket, player.m_150109_().items[0].m_41720_());

        // With every inventory slot full, the bucket from slot 0 has nowhere to go and must be
        // dropped instead.
        Arrays.fill(player.m_150109_().items, ARROWS);
        container.craftShift(player, null);
        assertEquals(bucket, player.dropped.get(0).m_41720_());
    }
}

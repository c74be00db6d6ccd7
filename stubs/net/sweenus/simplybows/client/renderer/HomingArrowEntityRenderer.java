// Simply Bows stand-in.
package net.sweenus.simplybows.client.renderer;

import net.minecraft.resources.ResourceLocation;
import net.sweenus.simplybows.entity.HomingArrowEntity;

/**
 * Built without arguments, whereas Minecraft entity renderers take an
 * EntityRendererProvider.Context.
 */
public class HomingArrowEntityRenderer {
    public ResourceLocation getTexture(HomingArrowEntity entity) {
        return new ResourceLocation("simplybows", "textures/entity/homing_arrow.png");
    }
}

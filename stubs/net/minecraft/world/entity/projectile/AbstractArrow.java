// Minecraft stand-in.
package net.minecraft.world.entity.projectile;

public class AbstractArrow extends Projectile {
    public Pickup f_36705_ = Pickup.ALLOWED;

    /**
     * Minecraft's Pickup also has DISALLOWED.
     */
    public enum Pickup { ALLOWED, CREATIVE_ONLY }
}

// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

/**
 * Entries can be put at any time, unlike Minecraft's built-in registries, which are frozen after
 * bootstrap.
 */
public class Registry<T> extends HashMap<ResourceLocation, T> {
    public Optional<T> m_6612_(ResourceLocation id) { return Optional.ofNullable(get(id)); }
}

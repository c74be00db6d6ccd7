/*
 * Registers the mod with Forge under MOD_ID; the empty constructor does no setup of its own.
 */
package br.jalsalix.kaisterstweaksandfixesreforged;

import net.minecraftforge.fml.common.Mod;

@Mod(KaistersTweaksAndFixesReforged.MOD_ID)
public final class KaistersTweaksAndFixesReforged {
    public static final String MOD_ID = "kaisterstweaksandfixesreforged";

    public KaistersTweaksAndFixesReforged() {
    }
}

package net.meltador.cobbleride.common.client.keybind

import com.mojang.blaze3d.platform.InputConstants
import net.minecraft.client.KeyMapping

object CobbleRideKeybinds {
    /**
     * Unbound by default, so the dismount combination applies until the player binds it.
     */
    val DISMOUNT = KeyMapping("key.cobbleride.dismount", InputConstants.UNKNOWN.value, "key.categories.cobbleride")
}

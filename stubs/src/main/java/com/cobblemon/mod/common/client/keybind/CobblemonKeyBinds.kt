// Stand-in for Cobblemon's key mappings.
package com.cobblemon.mod.common.client.keybind

import net.minecraft.client.KeyMapping

object CobblemonKeyBinds {
    val SEND_OUT_POKEMON = KeyMapping("key.cobblemon.throwpartypokemon", 'R'.code, "key.categories.cobblemon")
}

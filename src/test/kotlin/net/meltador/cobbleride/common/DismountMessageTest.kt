/*
 * Checks the overlay message shown when a player boards a Pokémon, under each client dismount
 * setting. Each boarding sends out a fresh Cyclizar, mounts it through the mount packet and reads
 * the overlay. The settings change between boardings on the same client.
 */
package net.meltador.cobbleride.common

import com.mojang.blaze3d.platform.InputConstants
import net.meltador.cobbleride.common.client.keybind.CobbleRideKeybinds
import net.meltador.cobbleride.common.client.settings.Settings
import net.meltador.cobbleride.common.config.ConfigConstants.CombinationKey
import net.meltador.cobbleride.common.net.messages.server.pokemon.interact.MountPokemonPacket
import net.minecraft.client.Minecraft
import net.minecraft.world.entity.Entity
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class DismountMessageTest {
    @Test
    fun `boarding a Pokemon tells the dismount key, by the bound key or the client's combination`() {
        // "FOO" names no CombinationKey, and the assertion below expects it to end as SNEAK.
        val player = startHost("cobbleride-client.json" to """{"dismountCombinationKey": "FOO"}""")
        val minecraft = Minecraft.getInstance()
        assertTrue(CobbleRideKeybinds.DISMOUNT in minecraft.options.keyMappings)
        // Reads the overlay straight after the mount packet, so the message comes from boarding
        // that Pokémon.
        fun board(): String {
            val entity = sendOut("Cyclizar")
            MountPokemonPacket(entity.pokemon.uuid, true).sendToServer()
            return minecraft.gui.overlayMessage.string
        }

        assertEquals(CombinationKey.SNEAK, Settings.Client.dismountCombinationKey)
        assertEquals("Press Left Shift + R to dismount", board())
        Settings.Client.dismountCombinationKey = CombinationKey.SPRINT
        assertEquals("Press Left Control + R to dismount", board())
        Settings.Client.dismountCombinationKey = CombinationKey.ALT
        assertEquals("Press Left Alt + R to dismount", board())
        Settings.Client.dismountCombinationKey = CombinationKey.NONE
        assertEquals("Press R to dismount", board())
        // Once the dismount key is bound, to G here, it is named alone, and the combination is
        // ignored even though SNEAK is set back.
        CobbleRideKeybinds.DISMOUNT.setKey(InputConstants.Type.KEYSYM.getOrCreate('G'.code))
        Settings.Client.dismountCombinationKey = CombinationKey.SNEAK
        assertEquals("Press G to dismount", board())

        // Boarding a plain entity instead of a Pokémon shows a different message, which names only
        // the sneak key.
        player.startRiding(Entity(minecraft.level))
        assertEquals("Press Left Shift to Dismount", minecraft.gui.overlayMessage.string)
    }
}

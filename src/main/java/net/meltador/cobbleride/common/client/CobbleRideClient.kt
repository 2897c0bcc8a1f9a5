package net.meltador.cobbleride.common.client

import net.meltador.cobbleride.common.client.keybind.CobbleRideKeybinds
import net.meltador.cobbleride.common.client.settings.Settings
import net.meltador.cobbleride.common.util.MOD_ID
import net.neoforged.bus.api.IEventBus
import net.neoforged.fml.common.Mod
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent

/**
 * The mod's client start: reads the client's settings and registers the dismount key.
 */
@Mod(MOD_ID)
class CobbleRideClient(modBus: IEventBus) {
    init {
        // Settings.Client is read from its file when first touched.
        Settings.Client
        modBus.addListener(RegisterKeyMappingsEvent::class.java) { it.register(CobbleRideKeybinds.DISMOUNT) }
    }
}

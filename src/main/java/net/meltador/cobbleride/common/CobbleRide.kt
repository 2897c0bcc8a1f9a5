package net.meltador.cobbleride.common

import net.meltador.cobbleride.common.api.pokemon.RideablePokemonSpecies
import net.meltador.cobbleride.common.config.CobbleRideConfig
import net.meltador.cobbleride.common.net.CobbleRideNetwork
import net.meltador.cobbleride.common.net.messages.client.settings.SendServerSettingsPacket
import net.meltador.cobbleride.common.util.MOD_ID
import net.minecraft.server.level.ServerPlayer
import net.neoforged.bus.api.IEventBus
import net.neoforged.fml.common.Mod
import net.neoforged.neoforge.common.NeoForge
import net.neoforged.neoforge.event.entity.player.PlayerEvent
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent

/**
 * The mod's start on both sides: reads the server's config and the rideable species, registers the packets and
 * sends the server's settings to each player that joins.
 */
@Mod(MOD_ID)
class CobbleRide(modBus: IEventBus) {
    init {
        config = CobbleRideConfig.load("cobbleride.json", CobbleRideConfig::class.java)
        RideablePokemonSpecies.load()
        modBus.addListener(RegisterPayloadHandlersEvent::class.java) { CobbleRideNetwork.register(it.registrar("1")) }
        NeoForge.EVENT_BUS.addListener(PlayerEvent.PlayerLoggedInEvent::class.java) {
            SendServerSettingsPacket(config).sendToPlayer(it.entity as ServerPlayer)
        }
    }

    companion object {
        /** The server's settings as read at start; the defaults until then. */
        var config = CobbleRideConfig()
    }
}

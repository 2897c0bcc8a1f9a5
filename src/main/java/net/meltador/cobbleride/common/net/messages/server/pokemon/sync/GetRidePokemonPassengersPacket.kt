/*
 * Uses the same one-Int layout as GetRidePokemonBehaviourPacket and is told apart only by its
 * resource ID: encode writes the Int, and decode reads it into a new packet.
 */
package net.meltador.cobbleride.common.net.messages.server.pokemon.sync

import com.cobblemon.mod.common.api.net.NetworkPacket
import net.minecraft.network.RegistryFriendlyByteBuf
import net.meltador.cobbleride.common.util.rideableResource

class GetRidePokemonPassengersPacket(
    public val pokemonID: Int,
) : NetworkPacket<GetRidePokemonPassengersPacket> {
    override val id = ID

    override fun encode(buffer: RegistryFriendlyByteBuf) {
        buffer.writeInt(pokemonID)
    }

    companion object {
        /**
         * This must differ from the behaviour packet's ID, because the two payloads are otherwise
         * identical.
         */
        val ID = rideableResource("get_ride_passengers")

        fun decode(
            buffer: RegistryFriendlyByteBuf,
        ) = GetRidePokemonPassengersPacket(
            buffer.readInt()
        )
    }
}

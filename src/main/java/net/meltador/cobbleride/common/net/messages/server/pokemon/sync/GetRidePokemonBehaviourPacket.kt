/*
 * Carries one Int that identifies a Pokémon, unlike the UUID-based packets: encode writes it, and
 * the companion's decode reads it back by position.
 */
package net.meltador.cobbleride.common.net.messages.server.pokemon.sync

import com.cobblemon.mod.common.api.net.NetworkPacket
import net.minecraft.network.RegistryFriendlyByteBuf
import net.meltador.cobbleride.common.util.rideableResource

class GetRidePokemonBehaviourPacket(
    public val pokemonID: Int,
) : NetworkPacket<GetRidePokemonBehaviourPacket> {
    override val id = ID

    override fun encode(buffer: RegistryFriendlyByteBuf) {
        // This is a fixed four-byte int, so decode must use readInt to match it.
        buffer.writeInt(pokemonID)
    }

    companion object {
        val ID = rideableResource("get_ride_behaviour")

        fun decode(
            buffer: RegistryFriendlyByteBuf,
        ) = GetRidePokemonBehaviourPacket(
            buffer.readInt()
        )
    }
}

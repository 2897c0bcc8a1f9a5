/*
 * Carries an integer id and a ClientMoveBehaviour as one packet, keyed by the ID resource. encode
 * writes the id as a four-byte int and then hands the buffer to the behaviour's own encoder, and
 * decode reads the two back in that same order.
 */
package net.meltador.cobbleride.common.net.messages.client.pokemon.sync

import com.cobblemon.mod.common.api.net.NetworkPacket

import net.minecraft.network.RegistryFriendlyByteBuf
import net.meltador.cobbleride.common.net.messages.client.pokemon.ai.ClientMoveBehaviour
import net.meltador.cobbleride.common.util.rideableResource

class UpdatePokemonBehaviourPacket(
    val pokemonID: Int,
    val behaviour: ClientMoveBehaviour
): NetworkPacket<UpdatePokemonBehaviourPacket> {
    override val id = ID

    override fun encode(buffer: RegistryFriendlyByteBuf) {
        buffer.writeInt(pokemonID)
        behaviour.encode(buffer)
    }

    companion object {
        val ID = rideableResource("update_ride_behaviour")

        /**
         * Named arguments are evaluated in the order written, so the int is read before the
         * behaviour bytes, matching encode; swapping them would misread both values.
         */
        fun decode(buffer: RegistryFriendlyByteBuf): UpdatePokemonBehaviourPacket =
            UpdatePokemonBehaviourPacket(
                pokemonID = buffer.readInt(),
                behaviour = ClientMoveBehaviour.decode(buffer)
                )
    }
}

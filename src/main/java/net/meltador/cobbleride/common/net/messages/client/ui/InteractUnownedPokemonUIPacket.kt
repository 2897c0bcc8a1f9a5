/*
 * Wraps one Pokémon UUID for the network: encode writes it, and the companion's decode rebuilds
 * the packet from that same single field.
 */
package net.meltador.cobbleride.common.net.messages.client.ui

import com.cobblemon.mod.common.api.net.NetworkPacket
import net.minecraft.network.RegistryFriendlyByteBuf
import net.meltador.cobbleride.common.util.rideableResource
import java.util.UUID

class InteractUnownedPokemonUIPacket(
    public val pokemonID: UUID,
) : NetworkPacket<InteractUnownedPokemonUIPacket> {
    /**
     * Every instance returns the companion's shared ID, so all packets of this type carry the same
     * identifier.
     */
    override val id = ID

    override fun encode(buffer: RegistryFriendlyByteBuf) {
        buffer.writeUUID(pokemonID)
    }

    companion object {
        val ID = rideableResource("interact_unowned_pokemon_ui")

        fun decode(
            buffer: RegistryFriendlyByteBuf,
        ) = InteractUnownedPokemonUIPacket(
            pokemonID = buffer.readUUID(),
        )
    }
}

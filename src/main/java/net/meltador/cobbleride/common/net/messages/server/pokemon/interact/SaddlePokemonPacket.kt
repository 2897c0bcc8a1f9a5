/*
 * Carries a Pokémon UUID and an equipping flag: encode writes both fields, and the companion's
 * decode reads them back in the same order to build a new packet.
 */
package net.meltador.cobbleride.common.net.messages.server.pokemon.interact

import com.cobblemon.mod.common.api.net.NetworkPacket
import net.minecraft.network.RegistryFriendlyByteBuf
import net.meltador.cobbleride.common.util.rideableResource
import java.util.UUID

class SaddlePokemonPacket(
    public val pokemonID: UUID,
    public val equipping: Boolean,
) : NetworkPacket<SaddlePokemonPacket> {
    override val id = ID

    override fun encode(buffer: RegistryFriendlyByteBuf) {
        buffer.writeUUID(pokemonID)
        // The flag goes after the UUID, so reordering these writes without changing decode would
        // misread the stream.
        buffer.writeBoolean(equipping)
    }

    companion object {
        val ID = rideableResource("saddle_pokemon")

        fun decode(
            buffer: RegistryFriendlyByteBuf,
        ) = SaddlePokemonPacket(
            pokemonID = buffer.readUUID(),
            equipping = buffer.readBoolean()
        )
    }
}

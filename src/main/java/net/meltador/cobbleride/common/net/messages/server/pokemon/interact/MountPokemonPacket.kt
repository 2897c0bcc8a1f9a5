/*
 * Carries a Pokémon UUID and a mounting flag: encode writes both fields, and the companion's
 * decode reads them back in the same order to rebuild the packet.
 */
package net.meltador.cobbleride.common.net.messages.server.pokemon.interact

import com.cobblemon.mod.common.api.net.NetworkPacket
import net.minecraft.network.RegistryFriendlyByteBuf
import net.meltador.cobbleride.common.util.rideableResource
import java.util.UUID

class MountPokemonPacket(
    public val pokemonID: UUID,
    public val isMounting: Boolean,
) : NetworkPacket<MountPokemonPacket> {
    override val id = ID

    override fun encode(buffer: RegistryFriendlyByteBuf) {
        buffer.writeUUID(pokemonID)
        // The flag goes after the UUID, so reordering these writes without changing decode would
        // misread the stream.
        buffer.writeBoolean(isMounting)
    }

    companion object {
        val ID = rideableResource("mount_pokemon")

        fun decode(
            buffer: RegistryFriendlyByteBuf,
        ) = MountPokemonPacket(
            pokemonID = buffer.readUUID(),
            isMounting = buffer.readBoolean()
        )
    }
}

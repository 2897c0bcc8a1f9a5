package net.meltador.cobbleride.common.net.messages.client.pokemon.ai

import com.cobblemon.mod.common.api.net.Encodable
import com.cobblemon.mod.common.pokemon.MoveBehaviour
import net.minecraft.network.RegistryFriendlyByteBuf

/**
 * The client's copy of a Pokémon's move behaviour. Decode reads the three flags in the order encode writes them.
 */
class ClientMoveBehaviour(
    val canWalk: Boolean,
    val canSwim: Boolean,
    val canFly: Boolean
) : Encodable {
    constructor(behaviour: MoveBehaviour) : this(behaviour.canWalk, behaviour.canSwim, behaviour.canFly)

    override fun encode(buffer: RegistryFriendlyByteBuf) {
        buffer.writeBoolean(canWalk)
        buffer.writeBoolean(canSwim)
        buffer.writeBoolean(canFly)
    }

    companion object {
        fun decode(buffer: RegistryFriendlyByteBuf) =
            ClientMoveBehaviour(buffer.readBoolean(), buffer.readBoolean(), buffer.readBoolean())
    }
}

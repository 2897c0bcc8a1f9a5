package net.meltador.cobbleride.common.entity.pokemon

import net.meltador.cobbleride.common.net.messages.client.pokemon.ai.ClientMoveBehaviour

/**
 * Every Pokémon entity is one, through PokemonEntityMixin. The move behaviour is the client's copy, null until the
 * server has sent it.
 */
interface RideablePokemonEntity {
    var moveBehaviour: ClientMoveBehaviour?
}

// Stand-in for Cobblemon's event fired as the interact wheel of a Pokémon is built.
package com.cobblemon.mod.common.api.events.pokemon.interaction

import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelOption
import com.cobblemon.mod.common.client.gui.interact.wheel.Orientation
import com.google.common.collect.Multimap
import java.util.UUID

class PokemonInteractionGUICreationEvent(
    pokemonID: UUID,
    canMountShoulder: Boolean,
    val options: Multimap<Orientation, InteractWheelOption>
)

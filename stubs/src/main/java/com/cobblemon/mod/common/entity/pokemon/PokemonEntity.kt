// Stand-in for Cobblemon's Pokémon entity: a sent-out Pokémon in a level.
package com.cobblemon.mod.common.entity.pokemon

import com.cobblemon.mod.common.pokemon.Pokemon
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.level.Level

class PokemonEntity(level: Level, val pokemon: Pokemon) : LivingEntity(level) {
    val behaviour get() = pokemon.form.behaviour
}

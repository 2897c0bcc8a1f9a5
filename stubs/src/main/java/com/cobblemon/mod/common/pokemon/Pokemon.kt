// Stand-in for Cobblemon's Pokémon data: species, form (with its move behaviour) and forced aspects.
package com.cobblemon.mod.common.pokemon

import java.util.UUID

class Species(val name: String) {
    fun showdownId() = name.lowercase().filter { it.isLetterOrDigit() }
}

class MoveBehaviour(val canWalk: Boolean = true, val canSwim: Boolean = false, val canFly: Boolean = false)

class FormData(val name: String = "Normal", val behaviour: MoveBehaviour = MoveBehaviour())

class Pokemon(val species: Species, var form: FormData = FormData()) {
    val uuid: UUID = UUID.randomUUID()
    var forcedAspects = setOf<String>()
}

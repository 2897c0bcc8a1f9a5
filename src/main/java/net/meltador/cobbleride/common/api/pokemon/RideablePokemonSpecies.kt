package net.meltador.cobbleride.common.api.pokemon

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.meltador.cobbleride.common.pokemon.RideableSpecies

/**
 * The species that can be ridden, by showdown id, as the mod's data file lists them.
 */
object RideablePokemonSpecies {
    private var species = mapOf<String, RideableSpecies>()

    /**
     * Gives null for a species that cannot be ridden.
     */
    fun getByName(showdownId: String): RideableSpecies? = species[showdownId]

    fun load() {
        val data = javaClass.getResourceAsStream("/data/cobbleride/rideable_species.json")!!
        species = data.reader().use { Gson().fromJson(it, object : TypeToken<Map<String, RideableSpecies>>() {}.type) }
    }
}

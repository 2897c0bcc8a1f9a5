package net.meltador.cobbleride.common.config

/**
 * A config section that can bring the values read from its file back into range. Sections with nothing to check
 * keep this default.
 */
interface Validatable {
    fun validate() {}
}

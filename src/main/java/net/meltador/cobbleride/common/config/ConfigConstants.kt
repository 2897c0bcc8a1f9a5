package net.meltador.cobbleride.common.config

object ConfigConstants {
    /**
     * The key held together with the send-out key to dismount, while no dismount key is bound. ALT is the left
     * Alt key, which has no key mapping of its own.
     */
    enum class CombinationKey { NONE, SNEAK, SPRINT, ALT }

    object SpeedStat {
        /** Which of the Pokémon's values decides its ride speed. */
        enum class Selection { BASE_SPEED, BASE_NATURE_VALUES }
    }
}

package net.meltador.cobbleride.common.client.settings

import net.meltador.cobbleride.common.config.CobbleRideConfig
import net.meltador.cobbleride.common.config.subset.ClientConfig

object Settings {
    /**
     * The player's own settings, read and validated from the client config file when the client starts.
     */
    object Client : ClientConfig(CobbleRideConfig.load("cobbleride-client.json", ClientConfig::class.java))

    /**
     * The server's settings as this client received them on joining; the defaults until then.
     */
    var server = CobbleRideConfig()
}

/*
 * Bundles five configuration subsets into one packet whose payload is each subset's own encoding
 * laid end to end. The secondary constructor lifts those subsets out of a CobbleRideConfig, encode
 * writes them in a fixed order, and decode rebuilds them by calling each subset's decode in that
 * same order. Nothing such as a length or tag separates the sections, so each subset's decode must
 * consume exactly the bytes its encode wrote.
 */
package net.meltador.cobbleride.common.net.messages.client.settings

import com.cobblemon.mod.common.api.net.NetworkPacket

import net.minecraft.network.RegistryFriendlyByteBuf
import net.meltador.cobbleride.common.config.CobbleRideConfig
import net.meltador.cobbleride.common.config.subset.CommonConfig
import net.meltador.cobbleride.common.config.subset.GeneralConfig
import net.meltador.cobbleride.common.config.subset.RestrictionsConfig
import net.meltador.cobbleride.common.config.subset.SpeedStatConfig
import net.meltador.cobbleride.common.config.subset.SprintingConfig
import net.meltador.cobbleride.common.util.rideableResource

class SendServerSettingsPacket(
    val general: GeneralConfig,
    val common: CommonConfig,
    val restrictions: RestrictionsConfig,
    val speedStat: SpeedStatConfig,
    val sprinting: SprintingConfig
) : NetworkPacket<SendServerSettingsPacket> {
    constructor(config: CobbleRideConfig) : this(
            general = config.general,
            common = config.common,
            restrictions = config.restrictions,
            speedStat = config.speedStat,
            sprinting = config.sprinting
        )

    override val id = ID

    /**
     * Adding, removing or reordering a subset here needs the same change in decode, or every later
     * section is read from the wrong bytes.
     */
    override fun encode(buffer: RegistryFriendlyByteBuf) {
        general.encode(buffer)
        common.encode(buffer)
        restrictions.encode(buffer)
        speedStat.encode(buffer)
        sprinting.encode(buffer)
    }

    companion object {
        val ID = rideableResource("server_settings")

        /**
         * The arguments run top to bottom, which is what keeps decoding in the same order as
         * encode.
         */
        fun decode(buffer: RegistryFriendlyByteBuf): SendServerSettingsPacket =
            SendServerSettingsPacket(
                general = GeneralConfig.decode(buffer),
                common = CommonConfig.decode(buffer),
                restrictions = RestrictionsConfig.decode(buffer),
                speedStat = SpeedStatConfig.decode(buffer),
                sprinting = SprintingConfig.decode(buffer)
            )
    }
}

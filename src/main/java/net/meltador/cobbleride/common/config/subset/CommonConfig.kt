/*
 * Carries a single rule, whether a rider may dismount in midair, and can be sent across the
 * network as one boolean.
 */
package net.meltador.cobbleride.common.config.subset

import com.cobblemon.mod.common.api.net.Encodable
import com.google.gson.annotations.SerializedName
import net.minecraft.network.RegistryFriendlyByteBuf
import net.meltador.cobbleride.common.config.Validatable

class CommonConfig(
    @SerializedName("canDismountInMidair")
    var canDismountInMidair: Boolean = false
) : Validatable, Encodable {

    /**
     * The buffer holds only this boolean, so decode must read exactly one boolean and nothing
     * more.
     */
    override fun encode(buffer: RegistryFriendlyByteBuf) {
        buffer.writeBoolean(canDismountInMidair)
    }

    companion object {
        /**
         * Reads back what encode wrote and passes it as the only constructor argument.
         */
        fun decode(buffer: RegistryFriendlyByteBuf): CommonConfig {
            return CommonConfig(
                buffer.readBoolean()
            )
        }
    }

}

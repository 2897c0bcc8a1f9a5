/*
 * Holds server-side riding restrictions: a flag for overriding the client's common config, whether
 * a saddle is required, and a list of dimension names in which the list applies. Encode writes two
 * booleans followed by the list, and decode reads them back in that same order.
 */
package net.meltador.cobbleride.common.config.subset

import com.cobblemon.mod.common.api.net.Encodable
import com.cobblemon.mod.common.util.readString
import com.cobblemon.mod.common.util.writeString
import com.google.gson.annotations.SerializedName
import net.minecraft.network.RegistryFriendlyByteBuf
import net.meltador.cobbleride.common.config.Validatable

class RestrictionsConfig(
    @SerializedName("overrideClientCommonConfig")
    var overrideClientCommonConfig: Boolean = false,

    @SerializedName("isSaddleRequired")
    var isSaddleRequired: Boolean = false,

    @SerializedName("blacklistedDimensions")
    var blacklistedDimensions: List<String> = emptyList()
) : Validatable, Encodable {

    /**
     * The two booleans come first and the list last, because the list has variable length and
     * decode must read fields in exactly this order.
     */
    override fun encode(buffer: RegistryFriendlyByteBuf) {
        buffer.writeBoolean(overrideClientCommonConfig)
        buffer.writeBoolean(isSaddleRequired)
        // writeCollection puts the element count before the strings, so an empty list costs only
        // the count and decodes back to an empty list.
        buffer.writeCollection(blacklistedDimensions) { pb, value ->
            pb.writeString(value)
        }
    }

    companion object {
        fun decode(buffer: RegistryFriendlyByteBuf): RestrictionsConfig {
            val overrideClientCommonConfig = buffer.readBoolean()
            val isSaddleRequired = buffer.readBoolean()
            // readList uses the count to know how many strings to read, and toList turns the
            // result into a read-only list for the constructor.
            val blacklistedDimensions = buffer.readList { it.readString() }.toList()

            return RestrictionsConfig(
                overrideClientCommonConfig,
                isSaddleRequired,
                blacklistedDimensions
            )
        }
    }
}

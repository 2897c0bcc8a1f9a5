/*
 * Holds the settings that tie a ride's speed to a stat threshold range and a speed multiplier
 * range. The settings are read from JSON under the serialized names, sent over the network with
 * encode and read back with decode, and corrected in place by validate.
 */
package net.meltador.cobbleride.common.config.subset

import com.cobblemon.mod.common.api.net.Encodable
import com.cobblemon.mod.common.util.readEnumConstant
import com.cobblemon.mod.common.util.writeEnumConstant
import com.google.gson.annotations.SerializedName
import net.minecraft.network.RegistryFriendlyByteBuf
import net.meltador.cobbleride.common.config.ConfigConstants.SpeedStat.Selection
import net.meltador.cobbleride.common.config.Validatable

class SpeedStatConfig(
    @SerializedName("affectsSpeed")
    var affectsSpeed: Boolean = true,
    @SerializedName("speedSelection")
    var speedSelection: Selection = Selection.BASE_NATURE_VALUES,
    @SerializedName("minStatThreshold")
    var minStatThreshold: Int = 20,
    @SerializedName("maxStatThreshold")
    var maxStatThreshold: Int = 400,
    @SerializedName("minSpeedModifier")
    var minSpeedModifier: Double = 1.0,
    @SerializedName("maxSpeedModifier")
    var maxSpeedModifier: Double = 4.0
) : Validatable, Encodable {
    companion object {
        /**
         * Reads the fields in the same order encode writes them, so the two methods must be
         * changed together or every field after the change is misread.
         */
        fun decode(buffer: RegistryFriendlyByteBuf): SpeedStatConfig =
            SpeedStatConfig(
                buffer.readBoolean(),
                buffer.readEnumConstant(Selection::class.java),
                buffer.readInt(),
                buffer.readInt(),
                buffer.readDouble(),
                buffer.readDouble()
            )
    }

    override fun encode(buffer: RegistryFriendlyByteBuf) {
        buffer.writeBoolean(affectsSpeed)
        buffer.writeEnumConstant(speedSelection)
        buffer.writeInt(minStatThreshold)
        buffer.writeInt(maxStatThreshold)
        buffer.writeDouble(minSpeedModifier)
        buffer.writeDouble(maxSpeedModifier)
    }

    /**
     * Corrects the fields in place; it returns nothing, so callers read the fixed values
     * afterwards.
     */
    override fun validate() {
        // Any value not among the enum entries becomes BASE_SPEED, which is not the constructor
        // default BASE_NATURE_VALUES.
        if (speedSelection !in Selection.entries)
            speedSelection = Selection.BASE_SPEED
        minStatThreshold = minStatThreshold.coerceIn(0, Int.MAX_VALUE)
        // The minimum is clamped first, so the maximum can never end up below it. For example, min
        // 50 and max 30 become 50 and 50, while min -5 and max 3 become 0 and 3.
        maxStatThreshold = maxStatThreshold.coerceIn(minStatThreshold, Int.MAX_VALUE)
        minSpeedModifier = minSpeedModifier.coerceIn(0.0, Double.MAX_VALUE)
        // The same ordering rule applies to the modifiers: 2.0 and 1.0 become 2.0 and 2.0.
        maxSpeedModifier = maxSpeedModifier.coerceIn(minSpeedModifier, Double.MAX_VALUE)
    }
}

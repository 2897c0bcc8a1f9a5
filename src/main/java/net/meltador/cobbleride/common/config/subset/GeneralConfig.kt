/*
 * Holds the numeric riding tuning values, which are global speed multipliers per medium, an
 * underwater multiplier, vertical climb speeds and a speed limit, plus a water-breathing flag.
 * Values are loaded from JSON by SerializedName, clamped by validate, then written to a buffer by
 * encode and rebuilt by decode. Encode and decode share no field names on the wire, only
 * positions, so both must list the fields in the same order.
 */
package net.meltador.cobbleride.common.config.subset

import com.cobblemon.mod.common.api.net.Encodable
import com.google.gson.annotations.SerializedName
import net.minecraft.network.RegistryFriendlyByteBuf
import net.meltador.cobbleride.common.config.Validatable

class GeneralConfig(

    @SerializedName("globalBaseSpeedModifier")
    var globalBaseSpeedModifier: Double = 1.0,

    @SerializedName("globalLandSpeedModifier")
    var globalLandSpeedModifier: Double = 1.0,

    @SerializedName("globalWaterSpeedModifier")
    var globalWaterSpeedModifier: Double = 1.0,

    @SerializedName("globalAirSpeedModifier")
    var globalAirSpeedModifier: Double = 1.0,

    @SerializedName("underwaterSpeedModifier")
    var underwaterSpeedModifier: Double = 1.0,

    @SerializedName("waterVerticalClimbSpeed")
    var waterVerticalClimbSpeed: Double = 2.0,

    @SerializedName("airVerticalClimbSpeed")
    var airVerticalClimbSpeed: Double = 0.5,

    @SerializedName("rideSpeedLimit")
    var rideSpeedLimit: Double = 0.0,

    @SerializedName("isWaterBreathingShared")
    var isWaterBreathingShared: Boolean = true
) : Validatable, Encodable {

    /**
     * Writes eight doubles and then one boolean in constructor parameter order, which is the only
     * thing that tells decode which value belongs to which field.
     */
    override fun encode(buffer: RegistryFriendlyByteBuf) {
        buffer.writeDouble(globalBaseSpeedModifier)
        buffer.writeDouble(globalLandSpeedModifier)
        buffer.writeDouble(globalWaterSpeedModifier)
        buffer.writeDouble(globalAirSpeedModifier)
        buffer.writeDouble(underwaterSpeedModifier)
        buffer.writeDouble(waterVerticalClimbSpeed)
        buffer.writeDouble(airVerticalClimbSpeed)
        buffer.writeDouble(rideSpeedLimit)
        buffer.writeBoolean(isWaterBreathingShared)
    }

    /**
     * Clamps every double to be zero or more, so a configured -0.5 becomes 0.0 while 2.5 is left
     * as it is. The boolean has no range and is not touched here.
     */
    override fun validate() {
        globalBaseSpeedModifier = globalBaseSpeedModifier.coerceIn(0.0, Double.MAX_VALUE)
        globalLandSpeedModifier = globalLandSpeedModifier.coerceIn(0.0, Double.MAX_VALUE)
        globalWaterSpeedModifier = globalWaterSpeedModifier.coerceIn(0.0, Double.MAX_VALUE)
        globalAirSpeedModifier = globalAirSpeedModifier.coerceIn(0.0, Double.MAX_VALUE)
        underwaterSpeedModifier = underwaterSpeedModifier.coerceIn(0.0, Double.MAX_VALUE)
        waterVerticalClimbSpeed = waterVerticalClimbSpeed.coerceIn(0.0, Double.MAX_VALUE)
        airVerticalClimbSpeed = airVerticalClimbSpeed.coerceIn(0.0, Double.MAX_VALUE)
        rideSpeedLimit = rideSpeedLimit.coerceIn(0.0, Double.MAX_VALUE)
    }

    companion object {
        /**
         * Passes the values positionally, so the first double read becomes globalBaseSpeedModifier
         * and the final boolean becomes isWaterBreathingShared. Adding a field means inserting it
         * at the same position here, in the constructor and in encode, or every later value shifts
         * onto the wrong field.
         */
        fun decode(buffer: RegistryFriendlyByteBuf): GeneralConfig {
            return GeneralConfig(
                buffer.readDouble(),
                buffer.readDouble(),
                buffer.readDouble(),
                buffer.readDouble(),
                buffer.readDouble(),
                buffer.readDouble(),
                buffer.readDouble(),
                buffer.readDouble(),
                buffer.readBoolean()
            )
        }
    }

}

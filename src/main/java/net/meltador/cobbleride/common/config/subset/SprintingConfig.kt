/*
 * Holds the sprint settings for rides: whether sprinting is allowed on land, in water and in air,
 * the sprint speed, and the stamina and exhaustion values. The settings are read from JSON under
 * the serialized names, sent over the network with encode and read back with decode, and clamped
 * to usable ranges by validate.
 */
package net.meltador.cobbleride.common.config.subset

import com.cobblemon.mod.common.api.net.Encodable
import com.google.gson.annotations.SerializedName
import net.minecraft.network.RegistryFriendlyByteBuf
import net.meltador.cobbleride.common.config.Validatable

class SprintingConfig(
    @SerializedName("canSprint")
    var canSprint: Boolean = true,
    @SerializedName("rideSprintSpeed")
    var rideSprintSpeed: Double = 1.5,
    @SerializedName("canSprintOnLand")
    var canSprintOnLand: Boolean = true,
    @SerializedName("canSprintInWater")
    var canSprintInWater: Boolean = true,
    @SerializedName("canSprintInAir")
    var canSprintInAir: Boolean = true,
    @SerializedName("canExhaust")
    var canExhaust: Boolean = true,
    @SerializedName("maxStamina")
    var maxStamina: Int = 200,
    @SerializedName("recoveryTime")
    var recoveryTime: Int = 300,
    @SerializedName("recoveryDelay")
    var recoveryDelay: Int = 20,
    @SerializedName("exhaustionSpeed")
    var exhaustionSpeed: Double = 0.5,
    @SerializedName("exhaustionDuration")
    var exhaustionDuration: Double = 1.0
) : Validatable, Encodable {
    companion object {
        /**
         * Builds the config positionally in the exact order encode writes the fields, so any
         * added, removed or reordered field must be changed in both methods.
         */
        fun decode(buffer: RegistryFriendlyByteBuf): SprintingConfig =
            SprintingConfig(
                buffer.readBoolean(),
                buffer.readDouble(),
                buffer.readBoolean(),
                buffer.readBoolean(),
                buffer.readBoolean(),
                buffer.readBoolean(),
                buffer.readInt(),
                buffer.readInt(),
                buffer.readInt(),
                buffer.readDouble(),
                buffer.readDouble()
            )
    }

    /**
     * Writes the flags, ints and doubles one after another with no field tags, so the reader
     * depends only on their order.
     */
    override fun encode(buffer: RegistryFriendlyByteBuf) {
        buffer.writeBoolean(canSprint)
        buffer.writeDouble(rideSprintSpeed)
        buffer.writeBoolean(canSprintOnLand)
        buffer.writeBoolean(canSprintInWater)
        buffer.writeBoolean(canSprintInAir)
        buffer.writeBoolean(canExhaust)
        buffer.writeInt(maxStamina)
        buffer.writeInt(recoveryTime)
        buffer.writeInt(recoveryDelay)
        buffer.writeDouble(exhaustionSpeed)
        buffer.writeDouble(exhaustionDuration)
    }

    /**
     * Only the numeric fields are clamped; the boolean flags are left unchanged.
     */
    override fun validate() {
        // A sprint speed below 1.0 is raised to 1.0, so sprinting is never slower than the base
        // speed; for example, 0.8 becomes 1.0.
        rideSprintSpeed = rideSprintSpeed.coerceIn(1.0, Double.MAX_VALUE)
        // Stamina and recovery time are kept at 1 or more, so a configured 0 becomes 1.
        maxStamina = maxStamina.coerceIn(1, Int.MAX_VALUE)
        recoveryTime = recoveryTime.coerceIn(1, Int.MAX_VALUE)
        // The recovery delay is bounded to between 0 and 6000; for example, 10000 becomes 6000.
        recoveryDelay = recoveryDelay.coerceIn(0, 6000)
        // Both exhaustion values are limited to the range 0.0 to 1.0; for example, 1.5 becomes 1.0
        // and -0.2 becomes 0.0.
        exhaustionSpeed = exhaustionSpeed.coerceIn(0.0, 1.0)
        exhaustionDuration = exhaustionDuration.coerceIn(0.0, 1.0)
    }
}

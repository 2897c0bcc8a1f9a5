package net.meltador.cobbleride.common.pokemon

import com.google.gson.annotations.SerializedName

/**
 * How one form is ridden: a disabled form cannot be, and each additional seat takes one more rider beside the
 * first.
 */
class RideableFormData(
    @SerializedName("enabled")
    val enabled: Boolean = true,

    @SerializedName("additionalSeats")
    val additionalSeats: List<Seat> = emptyList()
)

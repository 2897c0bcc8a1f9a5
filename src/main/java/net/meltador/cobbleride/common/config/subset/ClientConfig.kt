/*
 * Holds the player's riding preferences for camera perspective on mount and dismount, the dismount
 * key combination and camera navigation, read from JSON under the SerializedName keys. It has no
 * encode or decode, so it is never written to a network buffer.
 */
package net.meltador.cobbleride.common.config.subset

import com.google.gson.annotations.SerializedName
import net.meltador.cobbleride.common.config.ConfigConstants.CombinationKey
import net.meltador.cobbleride.common.config.Validatable

open class ClientConfig(

    @SerializedName("switchToThirdPersonOnMount")
    var useThirdPersonAfterMount: Boolean = true,

    @SerializedName("switchToFirstPersonOnDismount")
    var useFirstPersonAfterDismount: Boolean = true,

    @SerializedName("dismountCombinationKey")
    var dismountCombinationKey: CombinationKey = CombinationKey.SNEAK,

    @SerializedName("useCameraNavigation")
    var useCameraNavigation: Boolean = false
) : Validatable {

    /**
     * Copy constructor that copies all four fields one by one, so changing the copy's fields never
     * alters the source object.
     */
    constructor(config: ClientConfig) : this(
        useThirdPersonAfterMount = config.useThirdPersonAfterMount,
        useFirstPersonAfterDismount = config.useFirstPersonAfterDismount,
        dismountCombinationKey = config.dismountCombinationKey,
        useCameraNavigation = config.useCameraNavigation
    )

    override fun validate() {

        // Any value outside the enum's entries, including a null left by reflective
        // deserialization despite the non-null type, falls back to SNEAK.
        if (!CombinationKey.entries.contains(dismountCombinationKey)) {
            dismountCombinationKey = CombinationKey.SNEAK
        }
    }

}

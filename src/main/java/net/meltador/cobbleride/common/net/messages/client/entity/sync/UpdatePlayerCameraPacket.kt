/*
 * Carries a single mounting flag as a network message, written by encode and read back by decode
 * under the shared ID.
 */
package net.meltador.cobbleride.common.net.messages.client.entity.sync

import com.cobblemon.mod.common.api.net.NetworkPacket
import net.minecraft.network.RegistryFriendlyByteBuf
import net.meltador.cobbleride.common.util.rideableResource

class UpdatePlayerCameraPacket(
    val isMounting: Boolean
) : NetworkPacket<UpdatePlayerCameraPacket> {
    companion object {
        val ID = rideableResource("update_player_camera")

        /**
         * Reads exactly the one boolean that encode writes, so both sides must change together.
         */
        fun decode(buffer: RegistryFriendlyByteBuf) = UpdatePlayerCameraPacket(
            buffer.readBoolean()
        )
    }

    override val id = ID

    override fun encode(buffer: RegistryFriendlyByteBuf) {
        buffer.writeBoolean(isMounting)
    }
}

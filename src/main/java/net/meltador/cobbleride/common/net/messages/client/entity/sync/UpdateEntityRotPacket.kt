/*
 * Carries an entity id and two rotation floats as a network message, written by encode and rebuilt
 * by the companion's decode.
 */
package net.meltador.cobbleride.common.net.messages.client.entity.sync

import com.cobblemon.mod.common.api.net.NetworkPacket
import net.minecraft.network.RegistryFriendlyByteBuf
import net.meltador.cobbleride.common.util.rideableResource

class UpdateEntityRotPacket(
    val entityID: Int,
    val yRot: Float,
    val xRot: Float
) : NetworkPacket<UpdateEntityRotPacket> {
    companion object {
        val ID = rideableResource("update_entity_rot")
        /**
         * Reads the int, then yRot, then xRot, mirroring encode; changing either order alone would
         * swap or corrupt the fields.
         */
        fun decode(buffer: RegistryFriendlyByteBuf) = UpdateEntityRotPacket(
            buffer.readInt(),
            buffer.readFloat(),
            buffer.readFloat()
        )
    }

    override val id = ID

    override fun encode(buffer: RegistryFriendlyByteBuf) {
        buffer.writeInt(entityID)
        buffer.writeFloat(yRot)
        buffer.writeFloat(xRot)
    }
}

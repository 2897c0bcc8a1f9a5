// Stand-in for Cobblemon's network packets: an id and an encoder, sent through the host's connection.
package com.cobblemon.mod.common.api.net

import net.minecraft.client.Minecraft
import net.minecraft.network.RegistryFriendlyByteBuf
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.level.ServerPlayer
import net.neoforged.neoforge.network.registration.PayloadRegistrar

interface Encodable {
    fun encode(buffer: RegistryFriendlyByteBuf)
}

interface NetworkPacket<T : NetworkPacket<T>> : Encodable {
    val id: ResourceLocation

    fun sendToServer() = PayloadRegistrar.send(true, id, ::encode, Minecraft.getInstance().player)

    /** Only the player of this JVM's client has a client to receive it; for another the bytes go nowhere. */
    fun sendToPlayer(player: ServerPlayer) {
        if (player === Minecraft.getInstance().player) PayloadRegistrar.send(false, id, ::encode, player)
        else encode(RegistryFriendlyByteBuf())
    }
}

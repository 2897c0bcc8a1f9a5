// Stand-in for Cobblemon's spawn packet that carries extra entity data around the vanilla add-entity packet.
package com.cobblemon.mod.common.net.messages.client.spawn

import net.minecraft.network.protocol.game.ClientboundAddEntityPacket

open class SpawnExtraDataEntityPacket(private val vanillaSpawnPacket: ClientboundAddEntityPacket)

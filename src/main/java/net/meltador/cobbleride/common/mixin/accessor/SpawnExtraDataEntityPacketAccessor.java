/*
 * Mixin accessor exposing the vanilla ClientboundAddEntityPacket held inside Cobblemon's
 * SpawnExtraDataEntityPacket, so callers can read the plain entity-spawn packet it wraps.
 */
package net.meltador.cobbleride.common.mixin.accessor;

import com.cobblemon.mod.common.net.messages.client.spawn.SpawnExtraDataEntityPacket;

import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(SpawnExtraDataEntityPacket.class)
public interface SpawnExtraDataEntityPacketAccessor {

    @Accessor
    ClientboundAddEntityPacket getVanillaSpawnPacket();
}

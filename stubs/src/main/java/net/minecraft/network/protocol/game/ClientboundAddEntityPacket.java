// Stand-in for Minecraft's add-entity packet.
package net.minecraft.network.protocol.game;

import net.minecraft.world.entity.Entity;

public class ClientboundAddEntityPacket {
    public ClientboundAddEntityPacket(Entity entity) {
    }
}

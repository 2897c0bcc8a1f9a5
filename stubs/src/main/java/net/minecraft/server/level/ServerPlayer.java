// Stand-in for Minecraft's ServerPlayer: the server's player, whose client is told when it boards a vehicle.
package net.minecraft.server.level;

import net.minecraft.network.protocol.game.ClientboundSetPassengersPacket;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);

    public ServerPlayer(Level level) {
        super(level);
    }

    @Override
    public boolean startRiding(Entity vehicle) {
        boolean boarded = super.startRiding(vehicle);
        if (boarded) {
            connection.send(new ClientboundSetPassengersPacket(vehicle));
        }
        return boarded;
    }
}

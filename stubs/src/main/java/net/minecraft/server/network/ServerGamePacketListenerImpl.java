// Stand-in for Minecraft's server connection of one player: only the client of this JVM's player receives.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientboundSetPassengersPacket;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    private final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }

    public void send(ClientboundSetPassengersPacket packet) {
        if (Minecraft.getInstance().player == player) {
            Minecraft.getInstance().getConnection().handleSetEntityPassengersPacket(packet);
        }
    }
}

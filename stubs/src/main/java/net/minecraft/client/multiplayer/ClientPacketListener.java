// Stand-in for Minecraft's client packet handling. One world: the entities already ride as the server set them,
// so the client only tells its player, by the overlay, that it boarded.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetPassengersPacket;
import net.minecraft.world.entity.Entity;

public class ClientPacketListener {
    public void handleSetEntityPassengersPacket(ClientboundSetPassengersPacket packet) {
        Minecraft minecraft = Minecraft.getInstance();
        Entity vehicle = minecraft.level.getEntity(packet.getVehicle());
        if (vehicle == null) {
            return;
        }
        for (int passenger : packet.getPassengers()) {
            if (passenger == minecraft.player.getId()) {
                minecraft.gui.setOverlayMessage(Component.translatable("mount.onboard",
                        minecraft.options.keyShift.getTranslatedKeyMessage()), false);
            }
        }
    }
}

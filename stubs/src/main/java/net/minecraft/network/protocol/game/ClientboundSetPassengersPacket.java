// Stand-in for Minecraft's set-passengers packet: a vehicle's id and its passengers' ids.
package net.minecraft.network.protocol.game;

import net.minecraft.world.entity.Entity;

public class ClientboundSetPassengersPacket {
    private final int vehicle;
    private final int[] passengers;

    public ClientboundSetPassengersPacket(Entity vehicle) {
        this.vehicle = vehicle.getId();
        this.passengers = vehicle.getPassengers().stream().mapToInt(Entity::getId).toArray();
    }

    public int getVehicle() {
        return vehicle;
    }

    public int[] getPassengers() {
        return passengers;
    }
}

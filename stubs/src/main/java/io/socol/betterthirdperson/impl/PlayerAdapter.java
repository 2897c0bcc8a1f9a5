// Stand-in for Better Third Person's player adapter: the vehicles whose type it allows keep its camera.
package io.socol.betterthirdperson.impl;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PlayerAdapter {
    public static final Set<Class<?>> ALLOWED_VEHICLES = new HashSet<>();
    private final Player player;

    public PlayerAdapter(Player player) {
        this.player = player;
    }

    public boolean hasAllowedVehicle() {
        Entity vehicle = player.getVehicle();
        return vehicle != null && ALLOWED_VEHICLES.contains(vehicle.getClass());
    }
}

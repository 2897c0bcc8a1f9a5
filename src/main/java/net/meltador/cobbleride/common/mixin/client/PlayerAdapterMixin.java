/*
 * Extends a third-person camera mod's allowed-vehicle check so that riding a RideablePokemonEntity
 * also counts as an allowed vehicle.
 */
package net.meltador.cobbleride.common.mixin.client;

import com.llamalad7.mixinextras.sugar.Local;

import io.socol.betterthirdperson.impl.PlayerAdapter;

import net.minecraft.world.entity.Entity;
import net.meltador.cobbleride.common.entity.pokemon.RideablePokemonEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PlayerAdapter.class)
public abstract class PlayerAdapterMixin {

    @Inject(method = "hasAllowedVehicle",
            at = @At("RETURN"),
            cancellable = true,
            remap = false)
    private void addRideablePokemonToAllowedVehicles(CallbackInfoReturnable<Boolean> cir,
                                                     @Local Entity vehicle) {
        // ORs into the original result at RETURN. A true result stays true. A false result becomes
        // true when the captured vehicle local is a RideablePokemonEntity. A null vehicle fails
        // instanceof and leaves the result false.
        cir.setReturnValue(cir.getReturnValue() || (vehicle instanceof RideablePokemonEntity));
    }
}

/*
 * Adds three ride actions to Cobblemon's Pokémon interact wheel on the client. Each option carries
 * a texture and a translation key. Its action sends a packet naming the Pokémon's UUID to the
 * server and then closes the wheel through the shadowed closeGUI.
 */
package net.meltador.cobbleride.common.mixin.client;

import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelGUI;
import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelGuiFactoryKt;
import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelOption;
import com.cobblemon.mod.common.client.gui.interact.wheel.Orientation;
import com.google.common.collect.Multimap;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.UUID;

import kotlin.Unit;

import net.meltador.cobbleride.common.net.messages.server.pokemon.interact.MountPokemonPacket;
import net.meltador.cobbleride.common.net.messages.server.pokemon.interact.SaddlePokemonPacket;
import net.meltador.cobbleride.common.util.CobbleRideUtilsKt;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(InteractWheelGuiFactoryKt.class)
public abstract class InteractWheelGUIFactoryMixin {

    /**
     * Bound to the target class's own private static closeGUI at mixin time; this empty body is
     * not what runs.
     */
    @Shadow(remap = false)
    private static void closeGUI() {}

    /**
     * Injecting just before the PokemonInteractionGUICreationEvent constructor means the captured
     * options multimap already holds the built-in entries. The event is then built with the ride
     * options included.
     */
    @Inject(method = "createPokemonInteractGui",
            at = @At(value = "INVOKE",
                    target = "Lcom/cobblemon/mod/common/api/events/pokemon/interaction/PokemonInteractionGUICreationEvent;<init>(Ljava/util/UUID;ZLcom/google/common/collect/Multimap;)V"),
            remap = false)
    private static void addRideButtons(UUID pokemonID, boolean canMountShoulder, CallbackInfoReturnable<InteractWheelGUI> cir,
                                       @Local Multimap<Orientation, InteractWheelOption> options) {
        // Mount and passenger-dismount differ only in the boolean given to MountPokemonPacket:
        // true here, false below.
        InteractWheelOption mountPokemon = new InteractWheelOption(
                CobbleRideUtilsKt.rideableResource("textures/gui/interact/ride-cyclizar-ride.png"),
                null,
                "cobbleride.ui.interact.ride.mount",
                () -> null,
                () -> {
                    new MountPokemonPacket(pokemonID, true).sendToServer();
                    closeGUI();
                    return Unit.INSTANCE;
                }
        );

        InteractWheelOption dismountPassengers = new InteractWheelOption(
                CobbleRideUtilsKt.rideableResource("textures/gui/interact/ride-passenger-eject.png"),
                null,
                "cobbleride.ui.interact.ride.passengers.dismount",
                () -> null,
                () -> {
                    new MountPokemonPacket(pokemonID, false).sendToServer();
                    closeGUI();
                    return Unit.INSTANCE;
                }
        );

        // Uses SaddlePokemonPacket with false, the only saddle action this wheel offers.
        InteractWheelOption removeSaddle = new InteractWheelOption(
                CobbleRideUtilsKt.rideableResource("textures/gui/interact/ride-saddle-remove.png"),
                null,
                "cobbleride.ui.interact.ride.saddle.remove",
                () -> null,
                () -> {
                    new SaddlePokemonPacket(pokemonID, false).sendToServer();
                    closeGUI();
                    return Unit.INSTANCE;
                }
        );

        // Multimap.put adds a value rather than replacing one, so mount and remove-saddle both
        // stay under BOTTOM_LEFT alongside any entries already there.
        options.put(Orientation.BOTTOM_LEFT, mountPokemon);
        options.put(Orientation.BOTTOM_RIGHT, dismountPassengers);
        options.put(Orientation.BOTTOM_LEFT, removeSaddle);
    }
}

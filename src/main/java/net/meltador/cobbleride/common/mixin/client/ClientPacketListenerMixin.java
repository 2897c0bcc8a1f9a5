/*
 * Rewrites the chat hint the client shows after a passengers packet. The redirect replaces the
 * Component.translatable call in handleSetEntityPassengersPacket. For vehicles that are not
 * rideable Pokémon it builds the same component the original call would have built. Otherwise it
 * chooses between a default message naming a combination key plus the send-out key and a custom
 * message naming a single key. Client options, settings and keybinds are read fresh on every call,
 * so changing a binding takes effect at the next mount.
 */
package net.meltador.cobbleride.common.mixin.client;

import com.cobblemon.mod.common.client.keybind.CobblemonKeyBinds;
import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.Entity;
import net.meltador.cobbleride.common.client.keybind.CobbleRideKeybinds;
import net.meltador.cobbleride.common.client.settings.Settings;
import net.meltador.cobbleride.common.config.ConfigConstants;
import net.meltador.cobbleride.common.entity.pokemon.RideablePokemonEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(ClientPacketListener.class)
public abstract class ClientPacketListenerMixin {

    // Change "press <key> to dismount" according to configuration and selected key.
    @Redirect(method = "handleSetEntityPassengersPacket(Lnet/minecraft/network/protocol/game/ClientboundSetPassengersPacket;)V",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/network/chat/Component;translatable(Ljava/lang/String;[Ljava/lang/Object;)Lnet/minecraft/network/chat/MutableComponent;"))
    private MutableComponent showDismountMessage(String key, Object[] args, @Local(ordinal = 0) Entity entity) {
        // The captured entity is the handler's first Entity local; anything that is not a
        // RideablePokemonEntity gets exactly the original translatable component with its original
        // key and arguments.
        if (!(entity instanceof RideablePokemonEntity)) {
            return Component.translatable(key, args);
        }

        Options options = Minecraft.getInstance().options;
        Settings.Client clientSettings = Settings.Client.INSTANCE;
        KeyMapping dismountKey = CobbleRideKeybinds.INSTANCE.getDISMOUNT();
        KeyMapping sendOutPokemonKey = CobblemonKeyBinds.INSTANCE.getSEND_OUT_POKEMON();

        // The default message applies only when no dedicated dismount key is bound and a
        // combination key is configured. For example, with dismount unbound and SNEAK selected, it
        // receives the sneak key's name and the send-out key's name as its two arguments.
        if (dismountKey.isUnbound() && clientSettings.getDismountCombinationKey() != ConfigConstants.CombinationKey.NONE) {
            return Component.translatable("cobbleride.mount.onboard.default",
                    switch (clientSettings.getDismountCombinationKey()) {
                        case SNEAK -> options.keyShift.getTranslatedKeyMessage();
                        case SPRINT -> options.keySprint.getTranslatedKeyMessage();
                        case ALT -> InputConstants.Type.KEYSYM.getOrCreate(342).getDisplayName();
                        // This case cannot be reached because the condition above excludes NONE;
                        // it is listed so the switch expression covers every enum constant.
                        case NONE -> null;
                    },
                    sendOutPokemonKey.getTranslatedKeyMessage());
        } else {
            // Reached when the dismount key is bound, or when it is unbound and the combination is
            // NONE; in the latter case the send-out key is named instead.
            return Component.translatable("cobbleride.mount.onboard.custom",
                    dismountKey.isUnbound() ?
                            sendOutPokemonKey.getTranslatedKeyMessage() :
                            dismountKey.getTranslatedKeyMessage());
        }
    }
}

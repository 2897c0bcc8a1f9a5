/*
 * Decorates Cobblemon's Pokémon summary screen with ride information for the selected Pokémon. The
 * first injection runs just before the base Screen render and draws a ride icon plus up to two
 * animated blips, one for extra seats and one for the saddled state. The second injection runs at
 * the end of render and shows a tooltip while the mouse is over a blip. Both recompute the same
 * centred origin, species and form lookup, and blip positions. Any layout change must therefore be
 * made in both methods, or tooltips stop lining up with the blips.
 */
package net.meltador.cobbleride.common.mixin.client;

import com.cobblemon.mod.common.client.gui.summary.Summary;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.meltador.cobbleride.common.api.pokemon.RideablePokemonSpecies;
import net.meltador.cobbleride.common.client.CobbleRideClientUtilsKt;
import net.meltador.cobbleride.common.pokemon.RideableFormData;
import net.meltador.cobbleride.common.pokemon.RideableSpecies;
import net.meltador.cobbleride.common.pokemon.Seat;
import net.meltador.cobbleride.common.util.CobbleRideUtilsKt;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Summary.class)
public abstract class SummaryMixin extends Screen {
    /**
     * Exists only because extending Screen requires a constructor; extending it is what gives
     * access to width and height.
     */
    protected SummaryMixin(Component component) {
        super(component);
    }

    // Draws the ride icon and seat/saddle blips right before the base screen render.
    @Inject(method = "render(Lnet/minecraft/client/gui/GuiGraphics;IIF)V",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/client/gui/screens/Screen;render(Lnet/minecraft/client/gui/GuiGraphics;IIF)V"))
    private void renderRideIcons(GuiGraphics context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        Summary summary = (Summary) (Object) this;
        final float SCALE = 0.5f;
        // Origin of a 331×161 panel centred on screen, using integer division. For example, width
        // 427 gives x = (427 - 331) / 2 = 48.
        int x = (summary.width - 331) / 2;
        int y = (summary.height - 161) / 2;
        PoseStack matrices = context.pose();
        Pokemon pokemon = summary.getSelectedPokemon$common();
        // Species are looked up by showdown id. A null result means the species is not rideable,
        // and nothing is drawn.
        RideableSpecies species = RideablePokemonSpecies.INSTANCE.getByName(pokemon.getSpecies().showdownId());
        if (species == null) {
            return;
        }
        // The form is checked separately, so a disabled form draws nothing even when its species
        // is listed.
        RideableFormData form = species.getForm(pokemon.getForm().getName());
        if (!form.getEnabled()) {
            return;
        }
        // Positions are passed already divided by SCALE, alongside SCALE itself. For example, x =
        // 48 gives (56 + 48) / 0.5 = 208 in scaled coordinates.
        CobbleRideClientUtilsKt.blitRideIcon(matrices,
                CobbleRideUtilsKt.rideableResource("textures/gui/summary/ride-icon.png"),
                (56f + x) / SCALE,
                (101f + y) / SCALE,
                32,
                16,
                SCALE);

        List<Seat> additionalSeats = form.getAdditionalSeats();
        // The yellow blip at (68 + x, 101 + y) appears only when the form defines additional
        // seats.
        if (!additionalSeats.isEmpty()) {
            CobbleRideClientUtilsKt.blipButton(CobbleRideUtilsKt.rideableResource("textures/gui/summary/blip-yellow-animated.png"),
                    68f + x,
                    101f + y)
                    .render(context, mouseX, mouseY, delta);
        }

        // The saddled state is read from forced aspects. When the yellow blip is present, the
        // orange one moves 6 left so the two don't overlap. With x = 48, the blips sit at 116 and
        // 110.
        if (pokemon.getForcedAspects().contains("saddled")) {
            CobbleRideClientUtilsKt.blipButton(CobbleRideUtilsKt.rideableResource("textures/gui/summary/blip-orange-animated.png"),
                    68f + x - (additionalSeats.isEmpty() ? 0f : 6f),
                    101f + y)
                    .render(context, mouseX, mouseY, delta);
        }
    }

    // Shows tooltips for the blips once the rest of the screen has rendered.
    @Inject(method = "render(Lnet/minecraft/client/gui/GuiGraphics;IIF)V",
            at = @At(value = "TAIL"))
    private void renderTooltips(GuiGraphics context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        Summary summary = (Summary) (Object) this;
        int x = (summary.width - 331) / 2;
        int y = (summary.height - 161) / 2;
        Pokemon pokemon = summary.getSelectedPokemon$common();
        RideableSpecies species = RideablePokemonSpecies.INSTANCE.getByName(pokemon.getSpecies().showdownId());
        if (species == null) {
            return;
        }
        RideableFormData form = species.getForm(pokemon.getForm().getName());
        if (!form.getEnabled()) {
            return;
        }

        List<Seat> additionalSeats = form.getAdditionalSeats();
        // The hover test uses the yellow blip's position. The tooltip argument counts the
        // additional seats plus one, so two extra seats pass 3.
        if (!additionalSeats.isEmpty() && CobbleRideClientUtilsKt.isHovered(mouseX, mouseY, 68f + x,101f + y, 4)) {
            context.renderTooltip(Minecraft.getInstance().font,
                    Component.translatable("cobbleride.ui.hover.multiple_seats",
                            additionalSeats.size() + 1),
                    mouseX, mouseY);
        }

        // Applies the same 6-pixel shift as renderRideIcons, so the hover area follows the orange
        // blip wherever it was drawn.
        if (pokemon.getForcedAspects().contains("saddled") && CobbleRideClientUtilsKt.isHovered(mouseX, mouseY,  68f + x - (additionalSeats.isEmpty() ? 0f : 6f),101f + y, 4)) {
            context.renderTooltip(Minecraft.getInstance().font,
                    Component.translatable("cobbleride.ui.hover.saddled"),
                    mouseX, mouseY);
        }
    }
}

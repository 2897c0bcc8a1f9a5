// Stand-in for Cobblemon's interact wheel: its options by orientation, and the factory that builds it for a
// Pokémon after the GUI creation event.
package com.cobblemon.mod.common.client.gui.interact.wheel

import com.cobblemon.mod.common.api.events.pokemon.interaction.PokemonInteractionGUICreationEvent
import com.google.common.collect.ArrayListMultimap
import com.google.common.collect.Multimap
import java.util.UUID
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.Screen
import net.minecraft.network.chat.Component
import net.minecraft.resources.ResourceLocation

enum class Orientation { BOTTOM_LEFT, BOTTOM_RIGHT }

class InteractWheelOption(
    val iconResource: ResourceLocation,
    secondaryIconResource: ResourceLocation?,
    val tooltipText: String,
    colour: () -> FloatArray?,
    val onPress: () -> Unit
)

class InteractWheelGUI(val options: Multimap<Orientation, InteractWheelOption>) :
    Screen(Component.translatable("cobblemon.ui.interact"))

fun createPokemonInteractGui(pokemonID: UUID, canMountShoulder: Boolean): InteractWheelGUI {
    val options: Multimap<Orientation, InteractWheelOption> = ArrayListMultimap.create()
    /**
     * Not posted here, so the wheel stays empty; Cobblemon adds its own options and posts this
     * event to listeners.
     */
    val event = PokemonInteractionGUICreationEvent(pokemonID, canMountShoulder, options)
    return InteractWheelGUI(event.options)
}

private fun closeGUI() {
    Minecraft.getInstance().setScreen(null)
}

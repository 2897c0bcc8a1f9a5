// Stand-in for Cobblemon's summary screen of one Pokémon.
package com.cobblemon.mod.common.client.gui.summary

import com.cobblemon.mod.common.pokemon.Pokemon
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.screens.Screen
import net.minecraft.network.chat.Component

class Summary(private val selectedPokemon: Pokemon) : Screen(Component.translatable("cobblemon.ui.summary")) {
    internal fun getSelectedPokemon() = selectedPokemon

    /**
     * Draws nothing here, unlike Cobblemon's summary screen.
     */
    override fun render(context: GuiGraphics, mouseX: Int, mouseY: Int, delta: Float) {
        super.render(context, mouseX, mouseY, delta)
    }
}

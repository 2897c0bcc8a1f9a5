// The start: under the stand-in loader, plays the host's part once for each job and prints what the mod made of it.
package net.meltador.cobbleride.example

import architectury_inject_cobbleride_common_c73a8d1487b54a62994d4ad30652b892_83f3bac434b3c9fddea66dbe741d34e290d00fe41c38bcdb289e2c3970585e61cobbleridecommon0301211devjar.PlatformMethods
import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelGUI
import com.cobblemon.mod.common.client.gui.interact.wheel.createPokemonInteractGui
import com.cobblemon.mod.common.client.gui.summary.Summary
import com.cobblemon.mod.common.net.messages.client.spawn.SpawnExtraDataEntityPacket
import io.socol.betterthirdperson.impl.PlayerAdapter
import net.meltador.cobbleride.common.client.settings.Settings
import net.meltador.cobbleride.common.mixin.accessor.KeyMappingAccessor
import net.meltador.cobbleride.common.mixin.accessor.LivingEntityAccessor
import net.meltador.cobbleride.common.mixin.accessor.SpawnExtraDataEntityPacketAccessor
import net.meltador.cobbleride.common.sendOut
import net.meltador.cobbleride.common.startHost
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.network.chat.Component
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket

/**
 * Runs the jobs in one fixed order on one player and one saddled Dragonite. The mount, the
 * dismount and the saddle removal further down all press options of the same wheel, so each later
 * print sees the state that the earlier presses left behind.
 */
fun main() {
    val player = startHost()
    val minecraft = Minecraft.getInstance()
    println("J15 loader target: ${PlatformMethods.getCurrentTarget()}")
    println("J7 joined: the client holds the server's sprint speed ${Settings.server.sprinting.rideSprintSpeed}")
    // The second argument is the aspect name that the mount rule in CobbleRideNetwork checks when
    // the server requires a saddle, and the one that Remove saddle takes off again.
    val entity = sendOut("Dragonite", "saddled")
    val spawn = ClientboundAddEntityPacket(entity)
    // Sneak and jump are set before the print so it can read both back through the accessor
    // mixins.
    minecraft.options.keyShift.setDown(true)
    player.setJumping(true)
    // The identity check confirms that the wrapper hands back the very packet it was built from,
    // not an equal copy.
    println("J14 sneak down ${(minecraft.options.keyShift as KeyMappingAccessor).isDown}, jumping ${(player as LivingEntityAccessor).jumping}, " +
        "spawn packet read ${(SpawnExtraDataEntityPacket(spawn) as SpawnExtraDataEntityPacketAccessor).vanillaSpawnPacket === spawn}")
    val graphics = GuiGraphics()
    // The mouse at (118, 151) lies on the yellow blip that RideTest expects at 118,151: 118 >= 118
    // and 118 < 122, and 151 >= 151 and 151 < 155, so its tooltip should appear.
    Summary(entity.pokemon).apply { init(431, 261) }.render(graphics, 118, 151, 0f)
    println("J1 summary drew ${graphics.pose().drawn}, tooltips ${graphics.tooltips}")

    minecraft.setScreen(createPokemonInteractGui(entity.pokemon.uuid, true))
    // Keys the options by their translated tooltip, so the presses below can look them up by
    // English label. If two options had the same label, only the last one would be kept.
    val options = (minecraft.screen as InteractWheelGUI).options.values().associateBy { Component.translatable(it.tooltipText).string }
    println("J3 wheel: ${options.map { (text, option) -> "$text ${option.iconResource}" }}")
    // getValue throws when the wheel lacks the label, so a missing option stops the run instead of
    // skipping the step.
    options.getValue("Mount").onPress()
    println("J4 mounted ${player.vehicle === entity}, wheel open ${minecraft.screen != null}; J6 camera ${minecraft.options.cameraType}")
    println("J2 overlay: ${minecraft.gui.overlayMessage.string}")
    println("J13 Better Third Person allows the vehicle: ${PlayerAdapter(player).hasAllowedVehicle()}")
    // Puts down every rider of the entity, the player included, and the print then shows the
    // camera that the dismount set.
    options.getValue("Dismount passengers").onPress()
    println("J4 riding ${player.vehicle != null}; J6 camera ${minecraft.options.cameraType}")
    options.getValue("Remove saddle").onPress()
    println("J5 aspects left: ${entity.pokemon.forcedAspects}")
}

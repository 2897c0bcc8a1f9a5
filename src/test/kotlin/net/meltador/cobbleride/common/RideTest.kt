/*
 * Drives the ride features through the host: the summary's ride icon and blips, the interaction
 * wheel's options, the mount rules, the saddle aspect, the Better Third Person vehicle check and
 * the server-to-client packets. One player and one client serve the whole class. standUp therefore
 * takes the player off any vehicle before each test, and changes that a test makes to
 * CobbleRide.config stay in place for the tests after it.
 */
package net.meltador.cobbleride.common

import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelGUI
import com.cobblemon.mod.common.client.gui.interact.wheel.createPokemonInteractGui
import com.cobblemon.mod.common.client.gui.summary.Summary
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import com.cobblemon.mod.common.pokemon.FormData
import com.cobblemon.mod.common.pokemon.MoveBehaviour
import io.socol.betterthirdperson.impl.PlayerAdapter
import java.util.UUID
import net.meltador.cobbleride.common.entity.pokemon.RideablePokemonEntity
import net.meltador.cobbleride.common.net.messages.client.entity.sync.UpdateEntityRotPacket
import net.meltador.cobbleride.common.net.messages.client.ui.InteractUnownedPokemonUIPacket
import net.meltador.cobbleride.common.net.messages.server.pokemon.interact.MountPokemonPacket
import net.meltador.cobbleride.common.net.messages.server.pokemon.sync.GetRidePokemonBehaviourPacket
import net.meltador.cobbleride.common.net.messages.server.pokemon.sync.GetRidePokemonPassengersPacket
import net.minecraft.client.CameraType
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.network.chat.Component
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.entity.Entity
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class RideTest {
    companion object {
        val player = startHost()
        val minecraft: Minecraft = Minecraft.getInstance()
    }

    /**
     * Without this, a vehicle from an earlier test would leave player.vehicle set.
     */
    @BeforeEach
    fun standUp() = player.stopRiding()

    private fun openWheel(entity: PokemonEntity): Map<String, () -> Unit> {
        minecraft.setScreen(createPokemonInteractGui(entity.pokemon.uuid, true))
        // Maps each option's translated label to its press action, so the tests can press options
        // by English name.
        return (minecraft.screen as InteractWheelGUI).options.values().associate { Component.translatable(it.tooltipText).string to it.onPress }
    }

    /**
     * Draws the summary with the mouse at height 152. It returns each drawn texture's file name
     * with its position and size, followed by the tooltips shown.
     */
    private fun summary(entity: PokemonEntity, mouseX: Int) = GuiGraphics().also {
        Summary(entity.pokemon).apply { init(431, 261) }.render(it, mouseX, 152, 0f)
    }.run { pose().drawn.map { it.substringAfterLast('/') } + tooltips }

    @Test
    fun `the summary shows the ride icon, the seat and saddle blips and their tooltips`() {
        val icon = "ride-icon.png 106.0,151.0 16.0x8.0"
        val blips = listOf(icon, "blip-yellow-animated.png 118.0,151.0 4.0x4.0", "blip-orange-animated.png 112.0,151.0 4.0x4.0")
        // Mouse x 119 lies on the yellow blip, which spans 118 up to 122, and gives the seat
        // tooltip. Mouse x 115 lies on the orange blip, which spans 112 up to 116, and gives
        // Saddled. Height 152 lies within 151 up to 155 for both.
        assertEquals(blips + "Seats: 2", summary(sendOut("Dragonite", "saddled"), 119))
        assertEquals(blips + "Saddled", summary(sendOut("Dragonite", "saddled"), 115))
        // Cyclizar, sent out without the saddled aspect, draws the icon with no blips.
        assertEquals(listOf(icon), summary(sendOut("Cyclizar"), 118))
        val galarRapidash = sendOut("Rapidash", "saddled").apply { pokemon.form = FormData("Galar") }
        // Magikarp and a Galar-form Rapidash draw nothing, not even the icon, although both are
        // saddled.
        assertEquals(listOf<String>(), summary(sendOut("Magikarp", "saddled"), 112) + summary(galarRapidash, 112))
    }

    @Test
    fun `the wheel's mount seats the player, turns the camera and closes the wheel, and dismount undoes it`() {
        val entity = sendOut("Dragonite", "saddled")
        val options = openWheel(entity)
        // The wheel for a saddled Dragonite offers exactly these three labels.
        assertEquals(setOf("Mount", "Dismount passengers", "Remove saddle"), options.keys)
        options.getValue("Mount")()
        // After Mount, the player sits on the entity, the camera is third person from behind, and
        // the wheel has closed.
        assertEquals(listOf(entity, CameraType.THIRD_PERSON_BACK, null), listOf(player.vehicle, minecraft.options.cameraType, minecraft.screen))
        openWheel(entity).getValue("Dismount passengers")()
        assertEquals(listOf(null, CameraType.FIRST_PERSON), listOf(player.vehicle, minecraft.options.cameraType))
    }

    @Test
    fun `mounting needs a saddle where required, an allowed dimension and a free seat`() {
        val restrictions = CobbleRide.config.restrictions
        fun mounts(entity: PokemonEntity) = MountPokemonPacket(entity.pokemon.uuid, true).sendToServer().let { player.vehicle === entity }
        restrictions.isSaddleRequired = true
        // With the saddle rule on, the unsaddled Dragonite is refused and the saddled one
        // accepted.
        assertEquals(listOf(false, true), listOf(mounts(sendOut("Dragonite")), mounts(sendOut("Dragonite", "saddled"))))
        restrictions.isSaddleRequired = false
        // Listing the overworld blocks mounting there, which is the dimension the player is in.
        restrictions.blacklistedDimensions = listOf("minecraft:overworld")
        assertEquals(false, mounts(sendOut("Dragonite")))
        restrictions.blacklistedDimensions = listOf()
        // Each Pokémon gets another rider first. Dragonite, with the two seats its summary shows,
        // has 1 passenger < 2 seats and takes the player, while Cyclizar's check of 1 < 1 fails.
        val (twoSeats, oneSeat) = sendOut("Dragonite") to sendOut("Cyclizar")
        ServerPlayer(minecraft.level).startRiding(twoSeats)
        ServerPlayer(minecraft.level).startRiding(oneSeat)
        assertEquals(listOf(true, false), listOf(mounts(twoSeats), mounts(oneSeat)))
    }

    @Test
    fun `remove saddle takes the saddled aspect off`() {
        val entity = sendOut("Dragonite", "saddled")
        openWheel(entity).getValue("Remove saddle")()
        // Remove saddle leaves no forced aspects at all.
        assertEquals(setOf<String>(), entity.pokemon.forcedAspects)
    }

    @Test
    fun `Better Third Person allows a ridden Pokemon as a vehicle, and no other`() {
        // A plain entity is checked first and a Pokémon second, so both results are compared in
        // one assertion.
        player.startRiding(Entity(minecraft.level))
        val onEntity = PlayerAdapter(player).hasAllowedVehicle()
        player.startRiding(sendOut("Cyclizar"))
        assertEquals(listOf(false, true), listOf(onEntity, PlayerAdapter(player).hasAllowedVehicle()))
    }

    @Test
    fun `the behaviour query leaves the Pokemon's move behaviour on the client's entity`() {
        // Replacing the form gives each Pokémon the move behaviour that the server copies into its
        // answer.
        val flyer = sendOut("Dragonite").apply { pokemon.form = FormData(behaviour = MoveBehaviour(canFly = true)) }
        val swimmer = sendOut("Lapras").apply { pokemon.form = FormData(behaviour = MoveBehaviour(false, canSwim = true)) }
        // -1 names no entity, so that query gets no answer and must not disturb the other two.
        listOf(flyer.id, swimmer.id, -1).forEach { GetRidePokemonBehaviourPacket(it).sendToServer() }
        val flags = listOf(flyer, swimmer).map { (it as RideablePokemonEntity).moveBehaviour!!.run { listOf(canWalk, canSwim, canFly) } }
        // The flyer keeps walking alongside flying, and the swimmer's first positional false turns
        // walking off.
        assertEquals(listOf(listOf(true, false, true), listOf(false, true, false)), flags)
    }

    @Test
    fun `the passenger query shows the client that the player rides`() {
        val entity = sendOut("Cyclizar")
        player.startRiding(entity)
        // Clearing the overlay first ensures the message below comes from the passengers packet,
        // not from boarding.
        minecraft.gui.overlayMessage = null
        GetRidePokemonPassengersPacket(entity.id).sendToServer()
        assertEquals("Press Left Shift + R to dismount", minecraft.gui.overlayMessage.string)
    }

    @Test
    fun `a rotation packet turns the entity`() {
        val entity = sendOut("Cyclizar")
        // The second packet names no entity and is dropped, which leaves the angles at 90 and -30.
        UpdateEntityRotPacket(entity.id, 90f, -30f).sendToPlayer(player)
        UpdateEntityRotPacket(-1, 10f, 10f).sendToPlayer(player)
        assertEquals(listOf(90f, -30f), listOf(entity.yRot, entity.xRot))
    }

    @Test
    fun `the unowned Pokemon packet opens the wheel with the ride options`() {
        // A random UUID matches no Pokémon, yet the wheel still opens with its three ride options.
        InteractUnownedPokemonUIPacket(UUID.randomUUID()).sendToPlayer(player)
        assertEquals(3, (minecraft.screen as InteractWheelGUI).options.size())
    }
}

/*
 * Wires each packet of the mod to its decoder and handler. Four packets go from client to server:
 * mount or dismount, saddle, and the move behaviour and passenger queries. Five go from server to
 * client: camera, settings, behaviour, rotation and the interaction wheel. Mount and saddle find
 * the Pokémon by its Pokémon UUID, while the queries find it by entity id. Server handlers answer
 * by changing the world or by sending a packet back to the asking player. Mounting and dismounting
 * both send UpdatePlayerCameraPacket, whose client handler turns the camera as far as the client
 * settings allow. The behaviour answer ends up in the entity's RideablePokemonEntity field.
 */
package net.meltador.cobbleride.common.net

import com.cobblemon.mod.common.client.gui.interact.wheel.createPokemonInteractGui
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import java.util.UUID
import net.meltador.cobbleride.common.CobbleRide
import net.meltador.cobbleride.common.api.pokemon.RideablePokemonSpecies
import net.meltador.cobbleride.common.client.settings.Settings
import net.meltador.cobbleride.common.config.CobbleRideConfig
import net.meltador.cobbleride.common.entity.pokemon.RideablePokemonEntity
import net.meltador.cobbleride.common.net.messages.client.entity.sync.UpdateEntityRotPacket
import net.meltador.cobbleride.common.net.messages.client.entity.sync.UpdatePlayerCameraPacket
import net.meltador.cobbleride.common.net.messages.client.pokemon.ai.ClientMoveBehaviour
import net.meltador.cobbleride.common.net.messages.client.pokemon.sync.UpdatePokemonBehaviourPacket
import net.meltador.cobbleride.common.net.messages.client.settings.SendServerSettingsPacket
import net.meltador.cobbleride.common.net.messages.client.ui.InteractUnownedPokemonUIPacket
import net.meltador.cobbleride.common.net.messages.server.pokemon.interact.MountPokemonPacket
import net.meltador.cobbleride.common.net.messages.server.pokemon.interact.SaddlePokemonPacket
import net.meltador.cobbleride.common.net.messages.server.pokemon.sync.GetRidePokemonBehaviourPacket
import net.meltador.cobbleride.common.net.messages.server.pokemon.sync.GetRidePokemonPassengersPacket
import net.minecraft.client.CameraType
import net.minecraft.client.Minecraft
import net.minecraft.network.protocol.game.ClientboundSetPassengersPacket
import net.minecraft.server.level.ServerPlayer
import net.neoforged.neoforge.network.registration.PayloadRegistrar

/**
 * Registers every packet of the mod with its decoder and its handler, on the side that receives it.
 */
object CobbleRideNetwork {
    /**
     * The forced aspect that marks a saddle. saddlePokemon adds or removes it, and mountPokemon
     * looks for it while the server requires a saddle.
     */
    private const val SADDLED = "saddled"

    /**
     * Client-to-server handlers also receive the sending ServerPlayer, while server-to-client
     * handlers receive only the packet.
     */
    fun register(registrar: PayloadRegistrar) {
        registrar
            .playToServer(MountPokemonPacket.ID, { MountPokemonPacket.decode(it) }, ::mountPokemon)
            .playToServer(SaddlePokemonPacket.ID, { SaddlePokemonPacket.decode(it) }, ::saddlePokemon)
            .playToServer(GetRidePokemonBehaviourPacket.ID, { GetRidePokemonBehaviourPacket.decode(it) }, ::sendRideBehaviour)
            .playToServer(GetRidePokemonPassengersPacket.ID, { GetRidePokemonPassengersPacket.decode(it) }, ::sendRidePassengers)
            .playToClient(UpdatePlayerCameraPacket.ID, { UpdatePlayerCameraPacket.decode(it) }, ::updateCamera)
            .playToClient(SendServerSettingsPacket.ID, { SendServerSettingsPacket.decode(it) }, ::receiveServerSettings)
            .playToClient(UpdatePokemonBehaviourPacket.ID, { UpdatePokemonBehaviourPacket.decode(it) }, ::storeRideBehaviour)
            .playToClient(UpdateEntityRotPacket.ID, { UpdateEntityRotPacket.decode(it) }, ::updateEntityRot)
            .playToClient(InteractUnownedPokemonUIPacket.ID, { InteractUnownedPokemonUIPacket.decode(it) }, ::openInteractWheel)
    }

    /**
     * Scans every entity of the player's level for the one whose Pokémon UUID matches, which is
     * not the entity UUID. It gives null when none matches and the first match when several do.
     */
    private fun findPokemonEntity(player: ServerPlayer, pokemonID: UUID) =
        player.level().allEntities.filterIsInstance<PokemonEntity>().find { it.pokemon.uuid == pokemonID }

    /**
     * Mounting needs a rideable species and an enabled form, a dimension the server allows, a saddle where the
     * server asks for one, and a free seat. Dismounting puts every passenger down.
     */
    private fun mountPokemon(packet: MountPokemonPacket, player: ServerPlayer) {
        // When the Pokémon is unknown, the packet ends here without a reply, for mounting and
        // dismounting alike.
        val entity = findPokemonEntity(player, packet.pokemonID) ?: return
        // Dismounting is not limited to the sender: every passenger gets off, and each player
        // among them is told to turn the camera back.
        if (!packet.isMounting) {
            for (passenger in entity.passengers) {
                passenger.stopRiding()
                if (passenger is ServerPlayer) UpdatePlayerCameraPacket(false).sendToPlayer(passenger)
            }
            return
        }
        val pokemon = entity.pokemon
        // A species missing from the data file ends here, because getByName gives null. A form the
        // data does not list falls back to the species default.
        val form = RideablePokemonSpecies.getByName(pokemon.species.showdownId())?.getForm(pokemon.form.name) ?: return
        val restrictions = CobbleRide.config.restrictions
        // All four rules must hold. For example, a form with two additional seats takes 1 + 2 = 3
        // riders, so a third rider may board while two sit (2 < 3), and a fourth may not (3 < 3
        // fails). The dimension is compared as text against the listed strings.
        val allowed = form.enabled &&
            player.level().dimension().toString() !in restrictions.blacklistedDimensions &&
            (!restrictions.isSaddleRequired || SADDLED in pokemon.forcedAspects) &&
            entity.passengers.size < 1 + form.additionalSeats.size
        // startRiding can still refuse. The camera packet goes only on success, so a refused mount
        // sends nothing back.
        if (allowed && player.startRiding(entity)) UpdatePlayerCameraPacket(true).sendToPlayer(player)
    }

    private fun saddlePokemon(packet: SaddlePokemonPacket, player: ServerPlayer) {
        val pokemon = findPokemonEntity(player, packet.pokemonID)?.pokemon ?: return
        // The plus and minus operators build a new collection, and that collection replaces the
        // forced aspects instead of changing them in place.
        pokemon.forcedAspects = if (packet.equipping) pokemon.forcedAspects + SADDLED else pokemon.forcedAspects - SADDLED
    }

    private fun sendRideBehaviour(packet: GetRidePokemonBehaviourPacket, player: ServerPlayer) {
        // Looks the entity up by id in the sender's level. An id with no entity behind it, or one
        // that is not a Pokémon, gets no answer, as RideTest's -1 query checks.
        val entity = player.level().getEntity(packet.pokemonID) as? PokemonEntity ?: return
        // Answers only the asking player, copying the three movement flags from the entity's
        // behaviour.
        UpdatePokemonBehaviourPacket(packet.pokemonID, ClientMoveBehaviour(entity.behaviour)).sendToPlayer(player)
    }

    private fun sendRidePassengers(packet: GetRidePokemonPassengersPacket, player: ServerPlayer) {
        val entity = player.level().getEntity(packet.pokemonID) ?: return
        // Sends the game's own passengers packet on the player's connection, so the client applies
        // the entity's current riders as in a normal passenger update.
        player.connection.send(ClientboundSetPassengersPacket(entity))
    }

    private fun updateCamera(packet: UpdatePlayerCameraPacket) {
        val options = Minecraft.getInstance().options
        // Each direction has its own client setting. With that setting off, the camera stays as
        // the player left it.
        if (packet.isMounting && Settings.Client.useThirdPersonAfterMount) {
            options.cameraType = CameraType.THIRD_PERSON_BACK
        } else if (!packet.isMounting && Settings.Client.useFirstPersonAfterDismount) {
            options.cameraType = CameraType.FIRST_PERSON
        }
    }

    private fun receiveServerSettings(packet: SendServerSettingsPacket) {
        // Swaps in a whole new object instead of updating its fields, so anything still holding
        // the earlier Settings.server keeps the old values.
        Settings.server = CobbleRideConfig(packet.general, packet.common, packet.restrictions, packet.speedStat, packet.sprinting)
    }

    private fun storeRideBehaviour(packet: UpdatePokemonBehaviourPacket) {
        // Skipped while the client has no level or the id names no entity. Pokémon entities pass
        // the cast through the mixin, and any other entity ends the handler quietly.
        val entity = Minecraft.getInstance().level?.getEntity(packet.pokemonID) as? RideablePokemonEntity ?: return
        entity.moveBehaviour = packet.behaviour
    }

    private fun updateEntityRot(packet: UpdateEntityRotPacket) {
        val entity = Minecraft.getInstance().level?.getEntity(packet.entityID) ?: return
        // An id that names no entity was already dropped above, which RideTest checks with -1.
        entity.yRot = packet.yRot
        entity.xRot = packet.xRot
    }

    private fun openInteractWheel(packet: InteractUnownedPokemonUIPacket) {
        // Replaces whatever screen is open. RideTest expects this wheel to offer three options
        // even for a random UUID.
        Minecraft.getInstance().setScreen(createPokemonInteractGui(packet.pokemonID, false))
    }
}

/*
 * Boots the mod over a temporary config folder, logs in a player that is also the client's own,
 * and spawns Pokémon into that player's level.
 */
package net.meltador.cobbleride.common

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import com.cobblemon.mod.common.pokemon.Pokemon
import com.cobblemon.mod.common.pokemon.Species
import java.nio.file.Files
import net.meltador.cobbleride.common.client.CobbleRideClient
import net.minecraft.client.Minecraft
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.level.Level
import net.neoforged.fml.ModLoader
import net.neoforged.neoforge.common.NeoForge
import net.neoforged.neoforge.event.entity.player.PlayerEvent

/** Starts the mod as the host does, its config folder holding these files, and lets a player join the world. */
fun startHost(vararg configFiles: Pair<String, String>): ServerPlayer {
    val configDir = Files.createTempDirectory("config")
    configFiles.forEach { (name, text) -> Files.writeString(configDir.resolve(name), text) }
    // Set before ModLoader.load, which constructs the mods, so they can see this folder while they
    // are built.
    System.setProperty("neoforge.configDir", configDir.toString())
    ModLoader.load(CobbleRide::class.java, CobbleRideClient::class.java)
    val minecraft = Minecraft.getInstance()
    // The level must exist first, because an entity joins its level as it is built and a null
    // level would fail.
    minecraft.level = Level(ResourceLocation.fromNamespaceAndPath("minecraft", "overworld"))
    minecraft.player = ServerPlayer(minecraft.level)
    // Posted only after loading, so listeners added while the mods were constructed receive the
    // login.
    NeoForge.EVENT_BUS.post(PlayerEvent.PlayerLoggedInEvent(minecraft.player))
    return minecraft.player
}

/**
 * Needs startHost first for a level; repeated aspects collapse into one.
 */
fun sendOut(species: String, vararg aspects: String) =
    PokemonEntity(Minecraft.getInstance().level, Pokemon(Species(species)).apply { forcedAspects = aspects.toSet() })

/*
 * Checks the server config end to end. The host starts with a cobbleride.json holding values that
 * are out of range or unknown, and the tests read back what validation made of them and what a
 * joining client received. The companion's player is created once for the class. Each test touches
 * it first, so that start has happened before any assertion runs.
 */
package net.meltador.cobbleride.common

import com.google.gson.Gson
import java.nio.file.Files
import net.meltador.cobbleride.common.client.settings.Settings
import net.meltador.cobbleride.common.config.CobbleRideConfig
import net.meltador.cobbleride.common.config.ConfigConstants.SpeedStat.Selection
import net.neoforged.fml.loading.FMLPaths
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ConfigTest {
    companion object {
        val player = startHost("cobbleride.json" to """{
            "general": {"globalBaseSpeedModifier": -0.5, "rideSpeedLimit": 3.5, "isWaterBreathingShared": false},
            "common": {"canDismountInMidair": true},
            "restrictions": {"isSaddleRequired": true, "blacklistedDimensions": ["minecraft:the_nether"]},
            "speedStat": {"speedSelection": "NOPE", "minStatThreshold": 20, "maxStatThreshold": 10,
                          "minSpeedModifier": 1.0, "maxSpeedModifier": 0.5},
            "sprinting": {"rideSprintSpeed": 0.5, "maxStamina": 0, "recoveryDelay": 9000, "exhaustionSpeed": 1.5,
                          "canSprintInAir": false}
        }""")
    }

    @Test
    fun `the start reads and validates the config file, or writes the defaults where there is none`() {
        player
        val config = CobbleRide.config
        // The negative base speed modifier comes back as 0.0, while the speed limit keeps its 3.5.
        assertEquals(0.0, config.general.globalBaseSpeedModifier)
        assertEquals(3.5, config.general.rideSpeedLimit)
        // A minimum of 20 with a maximum of 10 ends as 20 and 20. The speed modifiers 1.0 and 0.5
        // likewise end as 1.0 and 1.0, and the unknown selection "NOPE" reads as BASE_SPEED.
        assertEquals(listOf(20, 20), listOf(config.speedStat.minStatThreshold, config.speedStat.maxStatThreshold))
        assertEquals(listOf(1.0, 1.0), listOf(config.speedStat.minSpeedModifier, config.speedStat.maxSpeedModifier))
        assertEquals(Selection.BASE_SPEED, config.speedStat.speedSelection)
        with(config.sprinting) {
            assertEquals(listOf(1.0, 1.0), listOf(rideSprintSpeed, exhaustionSpeed))
            // maxStamina 0 becomes 1 and recoveryDelay 9000 becomes 6000. recoveryTime is absent
            // from the file and keeps 300.
            assertEquals(listOf(1, 300, 6000), listOf(maxStamina, recoveryTime, recoveryDelay))
        }

        // With a fresh empty folder as the config directory, load finds no file and takes the
        // branch that writes one.
        System.setProperty("neoforge.configDir", Files.createTempDirectory("empty").toString())
        val defaults = CobbleRideConfig.load("cobbleride.json", CobbleRideConfig::class.java)
        val gson = Gson()
        // Comparing the JSON forms checks every field without relying on equals in the config
        // classes.
        assertEquals(gson.toJson(CobbleRideConfig()), gson.toJson(defaults))
        // The written file carries the default sprint speed of 1.5, not the 1.0 that the checks
        // above read back.
        assertTrue(Files.readString(FMLPaths.CONFIGDIR.get().resolve("cobbleride.json")).contains("\"rideSprintSpeed\": 1.5"))
    }

    @Test
    fun `a joining player's client holds the server's settings`() {
        player
        val gson = Gson()
        // The client's copy must match the server's validated config field for field, not the raw
        // file.
        assertEquals(gson.toJson(CobbleRide.config), gson.toJson(Settings.server))
        assertEquals(listOf("minecraft:the_nether"), Settings.server.restrictions.blacklistedDimensions)
    }
}

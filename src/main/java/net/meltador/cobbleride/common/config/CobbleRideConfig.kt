package net.meltador.cobbleride.common.config

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.nio.file.Files
import net.meltador.cobbleride.common.config.subset.CommonConfig
import net.meltador.cobbleride.common.config.subset.GeneralConfig
import net.meltador.cobbleride.common.config.subset.RestrictionsConfig
import net.meltador.cobbleride.common.config.subset.SpeedStatConfig
import net.meltador.cobbleride.common.config.subset.SprintingConfig
import net.neoforged.fml.loading.FMLPaths

/**
 * The server's settings, one section per JSON key. A section or value missing from the file keeps its default.
 */
class CobbleRideConfig(
    @SerializedName("general")
    var general: GeneralConfig = GeneralConfig(),

    @SerializedName("common")
    var common: CommonConfig = CommonConfig(),

    @SerializedName("restrictions")
    var restrictions: RestrictionsConfig = RestrictionsConfig(),

    @SerializedName("speedStat")
    var speedStat: SpeedStatConfig = SpeedStatConfig(),

    @SerializedName("sprinting")
    var sprinting: SprintingConfig = SprintingConfig()
) : Validatable {

    override fun validate() {
        listOf(general, common, restrictions, speedStat, sprinting).forEach { it.validate() }
    }

    companion object {
        private val GSON = GsonBuilder().setPrettyPrinting().create()

        /**
         * Reads a config file from the host's config folder, or writes one with the defaults when it is absent,
         * and validates what it holds.
         */
        fun <T : Validatable> load(fileName: String, type: Class<T>): T {
            val file = FMLPaths.CONFIGDIR.get().resolve(fileName)
            val config = if (Files.exists(file)) {
                Files.newBufferedReader(file).use { GSON.fromJson(it, type) }
            } else {
                type.getDeclaredConstructor().newInstance().also {
                    Files.createDirectories(file.parent)
                    Files.writeString(file, GSON.toJson(it))
                }
            }
            config.validate()
            return config
        }
    }
}

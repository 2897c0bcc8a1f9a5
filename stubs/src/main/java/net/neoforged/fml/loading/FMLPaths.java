// Stand-in for NeoForge's paths: the config folder is the system property neoforge.configDir, else ./config.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        return Path.of(System.getProperty("neoforge.configDir", "config"));
    }
}

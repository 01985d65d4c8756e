// Stand-in for the Bukkit API's plugin base and its config.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Objects;
import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    /**
     * The folder uses the class's simple name, where Bukkit uses the plugin.yml name.
     */
    private final File file = new File("plugins/" + getClass().getSimpleName(), "config.yml");
    private Config config;

    public abstract void onEnable();

    public Bukkit getServer() { return Bukkit.getServer(); }

    public void saveDefaultConfig() { getConfig(); }

    public Config getConfig() {
        if (config != null) { return config; }
        file.getParentFile().mkdirs();
        try {
            if (!file.exists()) { Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath()); }
            return config = new Yaml().loadAs(Files.readString(file.toPath()), Config.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Config extends HashMap<String, Object> {
        public Config options() { return this; }

        /**
         * Does nothing and takes no flag, unlike Bukkit's copyDefaults(boolean).
         */
        public void copyDefaults() { }

        public boolean getBoolean(String key) { return Boolean.TRUE.equals(get(key)); }

        public int getInt(String key) { return get(key) instanceof Number ? ((Number) get(key)).intValue() : 0; }

        public String getString(String key) { return Objects.toString(get(key), null); }
    }
}

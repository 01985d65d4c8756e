// Stand-in for the Bukkit API's repeating task.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private boolean cancelled;

    /**
     * Returns no BukkitTask, unlike Bukkit's.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        Bukkit.getServer().scheduleSyncDelayedTask(plugin, () -> { if (!cancelled) { run(); runTaskTimer(plugin, period, period); } }, delay);
    }

    public void cancel() { cancelled = true; }
}

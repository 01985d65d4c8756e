/*
 * Makes player-placed blocks temporary: each placed block turns into slime, then after a
 * configured delay it either vanishes or shows a short coloured display before turning to air.
 * onEnable writes the default config and registers the plugin as its own listener. onPlace
 * schedules nested server tasks that share the placed block and change it through setBlock. Config
 * values are read again whenever a task runs, so edits to the config affect blocks that are
 * already waiting.
 */
package com.talvivia.blockdecay;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class BlockDecay extends JavaPlugin implements Listener {
    /**
     * Set in onEnable and used as the owner of every scheduled task, so placements can only be
     * handled after onEnable has run.
     */
    BlockDecay plugin;

    @Override
    public void onEnable() {
        plugin = this;
        System.out.println("Copyright \u00a9 2022 examplemaker");

        this.getConfig().options().copyDefaults();
        this.saveDefaultConfig();

        this.getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onPlace(BlockPlaceEvent e) {
        if (!this.getConfig().getBoolean("enabled")) {
            return;
        }

        // Creative players' blocks are left alone unless "creative" is true.
        if (e.getPlayer().getGameMode().equals(GameMode.CREATIVE) && !this.getConfig().getBoolean("creative")) {
            return;
        }

        final Block block = e.getBlock();

        // "normal" is the wait in ticks before decay begins; 0 turns the whole effect off and
        // leaves the placed block as it is.
        if (this.getConfig().getInt("normal") != 0) {
            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                public void run() {
                    // A "decay" of 0 removes the block as soon as the "normal" wait ends.
                    if (getConfig().getInt("decay") != 0) {
                        if (Objects.equals(getConfig().getString("mode"), "redstone") || Objects.equals(getConfig().getString("mode"), "diamond")) {
                            if (Objects.equals(getConfig().getString("mode"), "redstone")) {
                                setBlock(block, Material.REDSTONE_BLOCK, ((byte) 0));
                            } else if (Objects.equals(getConfig().getString("mode"), "diamond")) {
                                setBlock(block, Material.DIAMOND_BLOCK, ((byte) 0));
                            }

                            // The block keeps its coloured material for "decay" more ticks and is
                            // then cleared.
                            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                                public void run() {
                                    setBlock(block, Material.AIR, ((byte) 0));
                                }
                            }, getConfig().getInt("decay"));
                        } else if (Objects.equals(getConfig().getString("mode"), "rainbow")) {
                            // The timer first fires with no delay and then every "decay" ticks;
                            // runs 0 to 3 set four clay colours, and the fifth run clears the
                            // block and stops. With decay 20, the colours appear at ticks 0, 20,
                            // 40 and 60, and the block becomes air at 80.
                            new BukkitRunnable() {
                                int i = 0;

                                public void run() {
                                    if (i == 0) { setBlock(block, Material.STAINED_CLAY, ((byte) 5)); }
                                    if (i == 1) { setBlock(block, Material.STAINED_CLAY, ((byte) 4)); }
                                    if (i == 2) { setBlock(block, Material.STAINED_CLAY, ((byte) 1)); }
                                    if (i == 3) { setBlock(block, Material.STAINED_CLAY, ((byte) 14)); }
                                    if (i >= 4) {
                                        setBlock(block, Material.AIR, ((byte) 0));
                                        cancel(); return;
                                    }
                                    i++;
                                }
                            }.runTaskTimer(plugin, 0, getConfig().getInt("decay"));
                        } else {
                            // For any other mode the block is left as slime and is not removed.
                            System.out.println(ChatColor.RED + "\u00a7ALERT - BLOCK DECAY HAS NOT BEEN SETUP CORRECTLY");
                        }
                    } else {
                        setBlock(block, Material.AIR, ((byte) 0));
                    }
                }
            }, this.getConfig().getInt("normal"));

            // Runs right away, before the scheduled task can fire, so the slime appears first and
            // is replaced later.
            setBlock(block, Material.SLIME_BLOCK, ((byte) 0));
        }
    }

    @SuppressWarnings("deprecation")
    private void setBlock(Block block, Material mat, Byte data) {
        // If the block has been broken to air in the meantime, later steps skip it and do not
        // bring it back; once a block is set to air, every later call on it does nothing.
        if (!block.isEmpty()) {
            block.getChunk().load();
            block.setType(mat);
            block.setData(data);
        }
    }
}

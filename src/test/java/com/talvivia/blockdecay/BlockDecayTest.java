/*
 * Checks what the plugin does to placed blocks: each case writes the mode and decay config keys,
 * places a block through the stub server in a given game mode, then advances the server clock by
 * each listed wait and records the block's type and data. The plugin, its config and the server
 * are shared statics.
 */
package com.talvivia.blockdecay;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.block.Block;
import org.junit.BeforeClass;
import org.junit.Test;

public class BlockDecayTest {
    static BlockDecay plugin = new BlockDecay();

    @BeforeClass
    public static void enable() { plugin.onEnable(); }

    /**
     * Gives the starting state plus one state per wait, so waits 40 and 20 yield three
     * space-separated entries.
     */
    static String place(GameMode gameMode, String mode, int decay, int... waits) throws Exception {
        plugin.getConfig().put("mode", mode);
        plugin.getConfig().put("decay", decay);
        Block block = Bukkit.getServer().place(gameMode, false);
        String states = block.toString();
        for (int wait : waits) { Bukkit.getServer().tick(wait); states += " " + block; }
        return states;
    }

    @Test
    public void decaysThroughTheModeToAir() throws Exception {
        assertEquals("SLIME_BLOCK:0 REDSTONE_BLOCK:0 AIR:0", place(GameMode.SURVIVAL, "redstone", 20, 40, 20));
        assertEquals("SLIME_BLOCK:0 DIAMOND_BLOCK:0 AIR:0", place(GameMode.SURVIVAL, "diamond", 20, 40, 20));
        assertEquals("SLIME_BLOCK:0 STAINED_CLAY:5 STAINED_CLAY:4 STAINED_CLAY:1 STAINED_CLAY:14 AIR:0", place(GameMode.SURVIVAL, "rainbow", 20, 40, 20, 20, 20, 20));
        assertEquals("SLIME_BLOCK:0 AIR:0", place(GameMode.SURVIVAL, "unknown", 0, 40));
    }

    @Test
    public void leavesBlocksThatMustNotDecay() throws Exception {
        assertEquals("STONE:0 STONE:0", place(GameMode.CREATIVE, "redstone", 20, 100));
        assertEquals("SLIME_BLOCK:0 SLIME_BLOCK:0", place(GameMode.SURVIVAL, "unknown", 20, 100));
        // The stub server skips handlers marked ignoreCancelled for a cancelled placement, and the
        // block is expected to stay stone.
        assertEquals("STONE:0", Bukkit.getServer().place(GameMode.SURVIVAL, true).toString());
    }
}

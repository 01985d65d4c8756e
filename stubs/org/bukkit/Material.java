// Stand-in for the Bukkit API's block materials.
package org.bukkit;

public enum Material { AIR, STONE, SLIME_BLOCK, REDSTONE_BLOCK, DIAMOND_BLOCK, STAINED_CLAY }

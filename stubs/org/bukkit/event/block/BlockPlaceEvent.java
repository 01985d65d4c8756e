// Stand-in for the Bukkit API's block placement event.
package org.bukkit.event.block;

import org.bukkit.GameMode;
import org.bukkit.block.Block;

public class BlockPlaceEvent {
    private final Block block;
    private final Player player;

    public BlockPlaceEvent(Block block, Player player) { this.block = block; this.player = player; }

    public Block getBlock() { return block; }

    public Player getPlayer() { return player; }

    /**
     * Only the game mode, unlike Bukkit's Player.
     */
    public interface Player {
        GameMode getGameMode();
    }
}

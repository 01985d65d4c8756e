// Stand-in for the Bukkit API's block: a type and a data byte.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
    private Material type;
    private byte data;

    public Block(Material type) { this.type = type; }

    public boolean isEmpty() { return type == Material.AIR; }

    public Chunk getChunk() { return new Chunk(); }

    public void setType(Material type) { this.type = type; }

    public void setData(byte data) { this.data = data; }

    public String toString() { return type + ":" + data; }

    public static class Chunk {
        public void load() { }
    }
}

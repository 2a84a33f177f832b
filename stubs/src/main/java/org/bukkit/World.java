// Stand-in for the Bukkit API, which no registry here serves: a world that keeps its blocks in memory.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {

    private record Position(int x, int y, int z) { }

    private final Map<Position, Block> blocks = new HashMap<>();

    /** A position never set holds air. */
    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(new Position(x, y, z), p -> new Block());
    }
}

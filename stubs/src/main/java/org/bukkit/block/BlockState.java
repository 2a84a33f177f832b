// Stand-in for the Bukkit API, which no registry here serves: a snapshot of a block.
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState {

    final Block block;
    private final Material type;

    BlockState(Block block) {
        this.block = block;
        type = block.getType();
    }

    /** Writes the snapshot back; a block whose type has changed since is only replaced when forced. */
    public boolean update(boolean force, boolean applyPhysics) {
        if (block.getType() != type) {
            if (!force) return false;
            block.setType(type, applyPhysics);
        }
        return true;
    }
}

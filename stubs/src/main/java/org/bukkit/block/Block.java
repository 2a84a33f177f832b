// Stand-in for the Bukkit API, which no registry here serves: one block of a world, held in memory.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Directional;

public class Block {

    private Material type = Material.AIR;
    private BlockData data = new BlockData();
    /** The saved sign of a wall sign block, else null. */
    Sign sign;

    /** Replaces the block: its data and any sign text start fresh. Physics is not simulated. */
    public void setType(Material type, boolean applyPhysics) {
        this.type = type;
        boolean isSign = type == Material.DARK_OAK_WALL_SIGN;
        data = isSign ? new Directional() : new BlockData();
        sign = isSign ? new Sign(this) : null;
    }

    public Material getType() { return type; }

    /** A copy: a change reaches the block only through setBlockData. */
    public BlockData getBlockData() { return data.clone(); }

    public void setBlockData(BlockData data, boolean applyPhysics) { this.data = data.clone(); }

    /** A snapshot: a Sign for a wall sign, whose changes reach the block only through update. */
    public BlockState getState() { return sign != null ? new Sign(this, sign) : new BlockState(this); }
}

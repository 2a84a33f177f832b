// Stand-in for the Bukkit API, which no registry here serves: the data of a block that faces a way.
package org.bukkit.block.data;

import org.bukkit.block.BlockFace;

public class Directional extends BlockData {

    private BlockFace facing = BlockFace.NORTH;

    public void setFacing(BlockFace facing) { this.facing = facing; }

    public BlockFace getFacing() { return facing; }
}

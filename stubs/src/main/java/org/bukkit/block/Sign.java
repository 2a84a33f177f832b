// Stand-in for the Bukkit API, which no registry here serves: a snapshot of a sign.
package org.bukkit.block;

import org.bukkit.block.sign.Side;
import org.bukkit.block.sign.SignSide;

public class Sign extends BlockState {

    private final SignSide front = new SignSide();
    private boolean waxed;

    Sign(Block block) { super(block); }

    Sign(Block block, Sign from) {
        super(block);
        for (int i = 0; i < 4; i++) front.setLine(i, from.front.getLine(i));
        front.setGlowingText(from.front.isGlowingText());
        front.setColor(from.front.getColor());
        waxed = from.waxed;
    }

    /** Only the front side is kept. */
    public SignSide getSide(Side side) { return front; }

    public void setWaxed(boolean waxed) { this.waxed = waxed; }

    public boolean isWaxed() { return waxed; }

    @Override
    public boolean update(boolean force, boolean applyPhysics) {
        if (!super.update(force, applyPhysics)) return false;
        block.sign = new Sign(block, this);
        return true;
    }
}

// Stand-in for the Bukkit API, which no registry here serves: the text on one side of a sign.
package org.bukkit.block.sign;

import org.bukkit.DyeColor;

public class SignSide {

    private final String[] lines = {"", "", "", ""};
    private boolean glowing;
    private DyeColor color;

    /** A sign has four lines, 0 to 3. */
    public void setLine(int index, String line) { lines[index] = line; }

    public String getLine(int index) { return lines[index]; }

    public void setGlowingText(boolean glowing) { this.glowing = glowing; }

    public boolean isGlowingText() { return glowing; }

    public void setColor(DyeColor color) { this.color = color; }

    public DyeColor getColor() { return color; }
}

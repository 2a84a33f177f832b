// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.block.sign;

public enum Side { FRONT }

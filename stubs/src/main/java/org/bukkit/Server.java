// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit;

import java.util.List;

public class Server {

    private final List<World> worlds;

    public Server(List<World> worlds) { this.worlds = worlds; }

    public List<World> getWorlds() { return worlds; }
}

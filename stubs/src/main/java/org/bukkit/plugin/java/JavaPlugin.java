// Stand-in for the Bukkit API, which no registry here serves: the base of a plug-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;

public abstract class JavaPlugin {

    private Server server;
    private Logger logger;

    /** Called by the server that loads the plug-in, before onEnable(). */
    public final void init(Server server, String name) {
        this.server = server;
        logger = Logger.getLogger(name);
    }

    public void onEnable() { }

    public Server getServer() { return server; }

    public Logger getLogger() { return logger; }
}

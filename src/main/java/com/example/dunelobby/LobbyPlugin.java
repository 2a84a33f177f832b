package com.example.dunelobby;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in that the server loads: builds the lobby on the server's first world when enabled.
 */
public final class LobbyPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        long placements = new LobbyBuilder(getServer().getWorlds().get(0)).build();
        getLogger().info("Built the lobby: " + placements + " placements");
    }
}

// Stands in for the game server, which is not rebuilt here: it does the server's part for one plug-in
// and no more. It reads plugin.yml, creates the class that its main: names, hands it a server with one
// empty world, enables it and exits. What is printed is what the plug-in logs.
package com.example.standin;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

public final class StandInServer {

    private StandInServer() { }

    /** Creates the plug-in that plugin.yml on the class path names, on a server with one empty world. */
    public static JavaPlugin load() throws Exception {
        Map<String, String> yml = new HashMap<>();
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            if (in == null) throw new IllegalStateException("no plugin.yml on the class path");
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) yml.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new Server(List.of(new World())), yml.get("name"));
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %4$s: %5$s%n");
        load().onEnable();
    }
}

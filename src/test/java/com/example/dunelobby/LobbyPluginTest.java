package com.example.dunelobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.example.standin.StandInServer;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.block.data.Directional;
import org.bukkit.block.sign.Side;
import org.bukkit.block.sign.SignSide;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

class LobbyPluginTest {

    /** Enables the plug-in as the stand-in server does, then reads the lobby it built and what it logged. */
    @Test
    void enablingBuildsTheLobbyAndLogsItsPlacements() throws Exception {
        JavaPlugin plugin = StandInServer.load();
        List<String> logged = new ArrayList<>();
        plugin.getLogger().setFilter(r -> !logged.add(r.getMessage()));
        plugin.onEnable();

        World world = plugin.getServer().getWorlds().get(0);
        assertEquals(Material.LODESTONE, world.getBlockAt(0, 80, 10).getType());
        List<String> planets = List.of("arrakis", "caladan", "giedi prime", "kaitain", "sigma draconis iv");
        for (int i = 0; i < 5; i++) {
            // Each departure sign hangs at FLOOR+4, one block north of its pad's radius of 6.
            int x = LobbyBuilder.PADS[i][0], z = LobbyBuilder.PADS[i][1];
            Block block = world.getBlockAt(x, 84, z - 7);
            assertEquals(BlockFace.SOUTH, ((Directional) block.getBlockData()).getFacing());
            Sign sign = (Sign) block.getState();
            SignSide front = sign.getSide(Side.FRONT);
            assertEquals("DEPARTURE 0" + (i + 1), front.getLine(0));
            assertEquals(planets.get(i), front.getLine(1));
            assertTrue(front.isGlowingText() && sign.isWaxed());
            assertEquals(DyeColor.YELLOW, front.getColor());
            // The copper board behind the sign and the lantern above the board stay in place.
            assertEquals(Material.WAXED_CUT_COPPER, world.getBlockAt(x, 84, z - 8).getType());
            assertEquals(Material.LANTERN, world.getBlockAt(x, 85, z - 8).getType());
        }
        long placements = new LobbyBuilder(new World()).build();
        assertEquals(List.of("Built the lobby: " + placements + " placements"), logged);
    }
}

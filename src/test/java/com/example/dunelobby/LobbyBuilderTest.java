package com.example.dunelobby;

import static com.example.dunelobby.LobbyBuilder.FLOOR;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.block.sign.Side;
import org.bukkit.block.sign.SignSide;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LobbyBuilderTest {

    /** A lobby built on a world where a solid block stood beside the west corridor first. */
    static World lobby = new World();

    @BeforeAll
    static void build() {
        // Set before build so the builder finds it solid; the railing test expects no railing on
        // the z = 3 side beside it, but one on the z = -3 side.
        lobby.getBlockAt(-35, FLOOR, 4).setType(Material.SMOOTH_STONE, false);
        new LobbyBuilder(lobby).build();
    }

    static Material at(World world, int x, int y, int z) { return world.getBlockAt(x, y, z).getType(); }

    /** In the main hall (rx 26, rz 29), (26,24) is on the cut outline and (26,29) lies outside it. */
    @Test
    void hallWallsStandOnlyOnTheOutline() {
        assertEquals(Material.POLISHED_BLACKSTONE_BRICKS, at(lobby, 26, FLOOR + 3, 24));
        assertEquals(Material.WAXED_CUT_COPPER, at(lobby, 26, FLOOR + 4, 24));
        assertEquals(Material.PURPLE_STAINED_GLASS, at(lobby, 26, FLOOR + 5, 24));
        // The block just inward of the outline stays air, so the wall is not filled toward the
        // centre.
        assertEquals(Material.AIR, at(lobby, 25, FLOOR + 4, 24));
        assertEquals(Material.AIR, at(lobby, 26, FLOOR, 29));
        assertEquals(Material.AIR, at(lobby, 26, FLOOR + 4, 29));
    }

    /** The west corridor runs from the main hall's wall at x = -26 along z = 0, its sides at z = ±3. */
    @Test
    void railingsOnlyWhereNothingSolidLiesBesideTheCorridor() {
        assertEquals(Material.POLISHED_BLACKSTONE_BRICK_WALL, at(lobby, -35, FLOOR + 1, -3));
        assertEquals(Material.AIR, at(lobby, -35, FLOOR + 1, 3));
        // At x = -24 the corridor has passed the hall wall at -26 and lies inside the hall, where
        // no railing belongs.
        assertEquals(Material.AIR, at(lobby, -24, FLOOR + 1, -3));
        // Air here means the hall wall is opened where the corridor meets it.
        assertEquals(Material.AIR, at(lobby, -26, FLOOR + 4, 0));
    }

    @Test
    void signWritesOnlyTheFirstFourLines() {
        World world = new World();
        new LobbyBuilder(world).sign(0, FLOOR, 0, BlockFace.SOUTH, "a", "b", "c", "d", "e");
        SignSide front = ((Sign) world.getBlockAt(0, FLOOR, 0).getState()).getSide(Side.FRONT);
        assertEquals(List.of("a", "b", "c", "d"), List.of(front.getLine(0), front.getLine(1), front.getLine(2), front.getLine(3)));
    }

    @Test
    void boxWithALowerBoundAboveItsUpperPlacesNothing() {
        World world = new World();
        // With x from 1 to 0 the range is empty, and neither end gets gold, so the bounds are not
        // swapped.
        new LobbyBuilder(world).box(1, FLOOR, 0, 0, FLOOR, 0, Material.GOLD_BLOCK);
        assertEquals(Material.AIR, at(world, 0, FLOOR, 0));
        assertEquals(Material.AIR, at(world, 1, FLOOR, 0));
    }
}

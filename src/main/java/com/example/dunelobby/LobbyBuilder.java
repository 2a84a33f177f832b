/*
 * Places a fixed lobby complex of blocks into a Bukkit world around floor height 80: six halls
 * with cut corners, five corridors joining them, and furnishings in each hall. Every placement
 * goes through block(), which writes with physics off and counts the call. build() runs the steps
 * in a fixed order and returns that count. Order matters because corridors carve doorways through
 * room walls and read the world to decide where railings go, and furnishings are placed last so
 * nothing overwrites them. sign() sets a wall sign's facing and then its front text.
 */
package com.example.dunelobby;

import java.util.List;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.block.data.Directional;
import org.bukkit.block.sign.Side;

final class LobbyBuilder {

    /**
     * Y of the walking surface; every height in the builder is relative to it, with room
     * foundations at FLOOR-2 and FLOOR-1.
     */
    static final int FLOOR = 80;
    /**
     * Indexed by departure number minus one in pad(); underscores become spaces on the sign, so
     * "giedi_prime" reads "giedi prime".
     */
    static final List<String> PLANETS = List.of("arrakis", "caladan", "giedi_prime", "kaitain", "sigma_draconis_iv");
    /**
     * {x, z} centres of the launch pads; entry i becomes departure i+1 and names PLANETS.get(i),
     * so both lists need the same length (five each).
     */
    static final int[][] PADS = {{-100,-73},{-78,-73},{-56,-73},{-101,-39},{-55,-39}};

    private final World world;
    /**
     * Counts block() calls, not distinct positions, so overwritten blocks count again; it is never
     * reset, so a second build() returns the running total.
     */
    private long count;

    LobbyBuilder(World world) { this.world = world; }

    /**
     * Physics is off, so neighbouring blocks get no update from the change.
     */
    void block(int x, int y, int z, Material m) { world.getBlockAt(x, y, z).setType(m, false); count++; }

    /**
     * Bounds are inclusive and must be given low to high; reversed bounds run no iterations and
     * place nothing. Example: box(0,0,0,2,0,1) places 6 blocks.
     */
    void box(int x1, int y1, int z1, int x2, int y2, int z2, Material m) {
        for (int x = x1; x <= x2; x++)
            for (int z = z1; z <= z2; z++)
                for (int y = y1; y <= y2; y++) block(x, y, z, m);
    }

    /**
     * Tests a rectangle with chamfered corners, in coordinates relative to the room centre.
     * Example rx=26, rz=29: (26,24) sums to 50 and stays, (26,25) sums to 51 and is cut.
     */
    private boolean inside(int x, int z, int rx, int rz) {
        return Math.abs(x) <= rx && Math.abs(z) <= rz && Math.abs(x) + Math.abs(z) <= rx + rz - 5;
    }

    private void room(int cx, int cz, int rx, int rz, int height, boolean shady) {
        for (int x = -rx; x <= rx; x++) {
            for (int z = -rz; z <= rz; z++) {
                if (!inside(x, z, rx, rz)) continue;
                // A cell is wall if any of its four neighbours fails the same test, so the
                // one-block wall ring also follows the diagonal corners.
                boolean edge = !inside(x + 1, z, rx, rz) || !inside(x - 1, z, rx, rz)
                        || !inside(x, z + 1, rx, rz) || !inside(x, z - 1, rx, rz);
                block(cx + x, FLOOR - 2, cz + z, Material.DEEPSLATE_TILES);
                block(cx + x, FLOOR - 1, cz + z, Material.POLISHED_BLACKSTONE_BRICKS);
                // Grid lines fall where x or z is a multiple of 8 relative to the centre, so one
                // line always passes through the middle.
                Material floor = Math.floorMod(x, 8) != 0 && Math.floorMod(z, 8) != 0
                        ? Material.DEEPSLATE_TILES : Material.POLISHED_BLACKSTONE;
                // The copper ring two cells inside the wall overrides the grid; shady rooms use
                // weathered copper.
                if (Math.abs(x) == rx - 2 || Math.abs(z) == rz - 2)
                    floor = shady ? Material.WAXED_WEATHERED_COPPER : Material.WAXED_CUT_COPPER;
                block(cx + x, FLOOR, cz + z, floor);
                // The roof drops parabolically with x: full height at the centre, 7 lower at
                // |x|=rx. Example height 34, rx 26, x=13: 7*0.25=1.75 rounds to 2, giving a roof
                // at FLOOR+32.
                int roof = FLOOR + height - (int) Math.round(7.0 * Math.pow((double) Math.abs(x) / rx, 2));
                block(cx + x, roof, cz + z, Material.POLISHED_BLACKSTONE_BRICKS);
                // Beams repeat every 8 rows counted from the -rz side; floorMod keeps negative
                // offsets correct. Copper fittings hang where |x| is a multiple of 9.
                if (Math.floorMod(z + rz, 8) == 0) {
                    block(cx + x, roof - 1, cz + z, Material.DEEPSLATE_BRICKS);
                    if (Math.abs(x) % 9 == 0) block(cx + x, roof - 2, cz + z, Material.WAXED_CUT_COPPER);
                }
                // Walls fill the edge column up to one below the roof, overwriting the beam block
                // at roof-1 placed just above.
                if (edge)
                    for (int y = FLOOR + 1; y < roof; y++) {
                        Material m = Material.POLISHED_BLACKSTONE_BRICKS;
                        // Later assignments win: pilasters beat the copper stripes, which beat the
                        // glass band. Example height 16 at |x|=rx: roof is FLOOR+9, so glass only
                        // at FLOOR+5, with copper at FLOOR+4 and FLOOR+6.
                        if (y >= FLOOR + 5 && y <= roof - 4) m = Material.PURPLE_STAINED_GLASS;
                        if (y == FLOOR + 4 || y == roof - 3) m = Material.WAXED_CUT_COPPER;
                        if (Math.floorMod(x + z, 8) == 0) m = Material.DEEPSLATE_BRICKS;
                        block(cx + x, y, cz + z, m);
                    }
            }
        }
        // Lamps sit on an 8-block grid starting 7 in from each side; shady rooms keep only points
        // where x+z is divisible by 3.
        for (int x = -rx + 7; x <= rx - 7; x += 8)
            for (int z = -rz + 7; z <= rz - 7; z += 8)
                if (!shady || Math.floorMod(x + z, 3) == 0) lamp(cx + x, FLOOR + 1, cz + z, shady);
        // The centre strip runs along z, stopping 4 short of each end, and is written after the
        // floor so it overrides the grid and ring.
        for (int z = -rz + 4; z <= rz - 4; z++)
            block(cx, FLOOR, cz + z, shady ? Material.WAXED_WEATHERED_COPPER : Material.GOLD_BLOCK);
    }

    private void lamp(int x, int y, int z, boolean dim) {
        block(x, y, z, Material.POLISHED_BLACKSTONE_BRICK_WALL);
        block(x, y + 1, z, dim ? Material.SOUL_LANTERN : Material.LANTERN);
    }

    /**
     * Meant for axis-aligned segments where x1==x2 or z1==z2; padding by 3 makes it 7 wide and
     * extends it 3 past each end into the rooms.
     */
    private void corridor(int x1, int z1, int x2, int z2, boolean shady) {
        int minX = Math.min(x1, x2) - 3, maxX = Math.max(x1, x2) + 3;
        int minZ = Math.min(z1, z2) - 3, maxZ = Math.max(z1, z2) + 3;
        box(minX, FLOOR - 2, minZ, maxX, FLOOR, maxZ, Material.DEEPSLATE_TILES);
        // The air box cuts doorways through room walls, which is why build() runs corridors after
        // rooms.
        box(minX, FLOOR + 1, minZ, maxX, FLOOR + 7, maxZ, Material.AIR);
        box(minX, FLOOR + 8, minZ, maxX, FLOOR + 8, maxZ, Material.DEEPSLATE_BRICKS);
        for (int x = minX; x <= maxX; x++)
            for (int z = minZ; z <= maxZ; z++)
                if ((x1 == x2 && (x == minX || x == maxX)) || (z1 == z2 && (z == minZ || z == maxZ))) {
                    int outsideX = x + (x1 == x2 ? (x == minX ? -1 : 1) : 0);
                    int outsideZ = z + (z1 == z2 ? (z == minZ ? -1 : 1) : 0);
                    // Railings go only where the block just outside the side at floor height is
                    // not solid; inside a room that is room floor, so the corridor opens into it.
                    // The result depends on whatever the world already holds there.
                    if (!world.getBlockAt(outsideX, FLOOR, outsideZ).getType().isSolid()) {
                        block(x, FLOOR + 1, z, Material.POLISHED_BLACKSTONE_BRICK_WALL);
                        block(x, FLOOR + 2, z, Material.POLISHED_BLACKSTONE_BRICK_WALL);
                        // A lantern hangs on a chain to the ceiling where x+z is a multiple of 6.
                        if (Math.floorMod(x + z, 6) == 0) {
                            block(x, FLOOR + 3, z, shady ? Material.SOUL_LANTERN : Material.LANTERN);
                            box(x, FLOOR + 4, z, x, FLOOR + 7, z, Material.CHAIN);
                        }
                    }
                } else if ((x1 == x2 && x == x1) || (z1 == z2 && z == z1)) {
                    block(x, FLOOR, z, shady ? Material.WAXED_WEATHERED_COPPER : Material.GOLD_BLOCK);
                }
    }

    /**
     * The type is set first, then the facing is written back to the block data, then a fresh state
     * snapshot takes the text; update(true, false) forces it in without physics. Lines beyond four
     * are ignored, and one sign counts once.
     */
    void sign(int x, int y, int z, BlockFace face, String... lines) {
        block(x, y, z, Material.DARK_OAK_WALL_SIGN);
        Directional d = (Directional) world.getBlockAt(x, y, z).getBlockData();
        d.setFacing(face);
        world.getBlockAt(x, y, z).setBlockData(d, false);
        Sign s = (Sign) world.getBlockAt(x, y, z).getState();
        for (int i = 0; i < Math.min(4, lines.length); i++) s.getSide(Side.FRONT).setLine(i, lines[i]);
        s.getSide(Side.FRONT).setGlowingText(true);
        s.getSide(Side.FRONT).setColor(DyeColor.YELLOW);
        s.setWaxed(true);
        s.update(true, false);
    }

    /**
     * Tests integer coordinates against the normalised ellipsoid equation. Example centre 0, rx
     * 3.2: the loop covers x -4..4, but x=±4 gives 1.5625 and is skipped, so it spans -3..3.
     */
    private void ellipsoid(double cx, double cy, double cz, double rx, double ry, double rz, Material m) {
        for (int x = (int) Math.floor(cx - rx); x <= (int) Math.ceil(cx + rx); x++)
            for (int y = (int) Math.floor(cy - ry); y <= (int) Math.ceil(cy + ry); y++)
                for (int z = (int) Math.floor(cz - rz); z <= (int) Math.ceil(cz + rz); z++) {
                    double n = Math.pow((x - cx) / rx, 2) + Math.pow((y - cy) / ry, 2) + Math.pow((z - cz) / rz, 2);
                    if (n <= 1) block(x, y, z, m);
                }
    }

    private void navigator() {
        int cx = 0, cz = -18;
        box(cx - 11, FLOOR + 1, cz - 7, cx + 11, FLOOR + 3, cz + 7, Material.DEEPSLATE_BRICKS);
        box(cx - 9, FLOOR + 4, cz - 6, cx + 9, FLOOR + 5, cz + 6, Material.WAXED_CUT_COPPER);
        box(cx - 8, FLOOR + 6, cz - 6, cx + 8, FLOOR + 28, cz + 6, Material.ORANGE_STAINED_GLASS);
        // The air box is one smaller on every side than the glass, leaving a one-block shell whose
        // floor and top are at FLOOR+6 and FLOOR+28.
        box(cx - 7, FLOOR + 7, cz - 5, cx + 7, FLOOR + 27, cz + 5, Material.AIR);
        // corner pillars of the tank, banded with gold
        for (int x : new int[]{cx - 9, cx + 9})
            for (int z : new int[]{cz - 6, cz + 6}) {
                // Pillars at x±9 stand just outside the glass (x±8); gold bands fall at FLOOR+6,
                // 10, …, 26, six per pillar.
                box(x, FLOOR + 5, z, x, FLOOR + 29, z, Material.POLISHED_BLACKSTONE_BRICKS);
                for (int y = FLOOR + 6; y <= FLOOR + 28; y += 4) block(x, y, z, Material.GOLD_BLOCK);
            }
        box(cx - 9, FLOOR + 29, cz - 6, cx + 9, FLOOR + 30, cz + 6, Material.WAXED_CUT_COPPER);
        // x runs -7, -4, -1, 2, 5; these shroomlights replace glass in the tank's floor and top.
        for (int x = cx - 7; x <= cx + 7; x += 3) {
            block(x, FLOOR + 6, cz, Material.SHROOMLIGHT);
            block(x, FLOOR + 28, cz, Material.SHROOMLIGHT);
        }
        int sy = FLOOR + 16;
        // The figure is built after the hollowing so it stays inside the air; every piece is
        // placed relative to sy.
        ellipsoid(cx, sy, cz - 1, 3.2, 6.5, 2.3, Material.SMOOTH_SANDSTONE);
        ellipsoid(cx, sy + 7, cz, 4.2, 3.0, 2.8, Material.CUT_SANDSTONE);
        ellipsoid(cx, sy + 5, cz + 2.4, 2.6, 1.3, 1.0, Material.SMOOTH_SANDSTONE);
        block(cx - 2, sy + 7, cz + 3, Material.BLACK_TERRACOTTA);
        block(cx + 2, sy + 7, cz + 3, Material.BLACK_TERRACOTTA);
        // s mirrors each piece to the left and right; the box rows climb one block and move one
        // north per step f.
        for (int s : new int[]{-1, 1}) {
            ellipsoid(cx + s * 3.3, sy - 1, cz + 1, 1.3, 4.2, 1.0, Material.SMOOTH_SANDSTONE);
            ellipsoid(cx + s * 3, sy - 6, cz + 0.5, 2.4, 1.3, 2.2, Material.CUT_SANDSTONE);
            for (int f = 0; f < 4; f++)
                box(cx + (s < 0 ? -6 : -1), sy - 4 + f, cz + 3 - f, cx + (s < 0 ? -1 : 6), sy - 4 + f, cz + 3 - f, Material.SMOOTH_SANDSTONE);
        }
        for (int y = FLOOR + 10; y <= FLOOR + 22; y += 3) {
            block(cx - 3, y, cz + 1, Material.SANDSTONE);
            block(cx + 3, y, cz + 1, Material.SANDSTONE);
        }
        // The gold apron covers z -10..-6; the sign at cz+11 hangs on the south face of the desk,
        // which ends at cz+10.
        for (int z = cz + 8; z <= cz + 12; z++)
            for (int x = cx - 6; x <= cx + 6; x++) block(x, FLOOR, z, Material.GOLD_BLOCK);
        box(cx - 2, FLOOR + 1, cz + 9, cx + 2, FLOOR + 2, cz + 10, Material.WAXED_CUT_COPPER);
        sign(cx, FLOOR + 2, cz + 11, BlockFace.SOUTH, "SPACING GUILD", "NAVIGATOR", "Right-click liaison", "for planet travel");
        // two gold rings on the floor in front of the tank
        double mcx = 0, mcz = 10;
        // Keeps one-block bands at radius 10 and 4 around (0,10); the loop bounds cover the outer
        // ring's z range 0..20. Example (7,17): r≈9.9, so gold.
        for (int x = -18; x <= 18; x++) for (int z = -5; z <= 23; z++) {
            double r = Math.hypot(x - mcx, z - mcz);
            if ((r >= 9.5 && r <= 10.5) || (r >= 3.5 && r <= 4.5)) block(x, FLOOR, z, Material.GOLD_BLOCK);
        }
    }

    private void pad(int cx, int cz, int radius, int y, boolean launch, int number) {
        // The gray base is one wider than the pad; the surface at y then overwrites all but its
        // outer rim.
        box(cx - radius - 1, FLOOR, cz - radius - 1, cx + radius + 1, y, cz + radius + 1, Material.GRAY_CONCRETE);
        for (int x = -radius; x <= radius; x++)
            for (int z = -radius; z <= radius; z++) {
                Material m = Material.POLISHED_BASALT;
                if (Math.abs(x) == radius || Math.abs(z) == radius)
                    m = Math.floorMod(x + z, 4) < 2 ? Material.YELLOW_CONCRETE : Material.BLACK_CONCRETE;
                if ((Math.abs(x) <= 1 && Math.abs(z) <= radius - 2) || (Math.abs(z) <= 1 && Math.abs(x) <= radius - 2))
                    m = Material.SMOOTH_QUARTZ;
                block(cx + x, y, cz + z, m);
            }
        for (int s : new int[]{-1, 1}) for (int t : new int[]{-1, 1}) block(cx + s * radius, y + 1, cz + t * radius, Material.LANTERN);
        // number must be 1..PLANETS.size() because of get(number-1); the arrival pad passes 0 with
        // launch false, so the lookup never runs. Departure 3 reads "DEPARTURE 03".
        if (launch) {
            // Steps on the south side replace the base rim at FLOOR+1, ending in a slab; the
            // console and its sign face south from the north side.
            box(cx - 2, FLOOR + 1, cz + radius + 1, cx + 2, FLOOR + 1, cz + radius + 2, Material.SMOOTH_STONE);
            box(cx - 2, FLOOR + 1, cz + radius + 3, cx + 2, FLOOR + 1, cz + radius + 3, Material.SMOOTH_STONE_SLAB);
            box(cx - 2, FLOOR + 3, cz - radius - 2, cx + 2, FLOOR + 4, cz - radius - 2, Material.WAXED_CUT_COPPER);
            block(cx, FLOOR + 5, cz - radius - 2, Material.LANTERN);
            sign(cx, FLOOR + 4, cz - radius - 1, BlockFace.SOUTH, "DEPARTURE 0" + number, PLANETS.get(number - 1).replace('_', ' '), "Right-click console", "Confirm destination");
        }
    }

    private void starport() {
        // The arrival pad is flat at FLOOR; its number is unused.
        pad(-78, -53, 10, FLOOR, false, 0);
        for (int i = 0; i < PADS.length; i++) pad(PADS[i][0], PADS[i][1], 6, FLOOR + 2, true, i + 1);
        box(-84, FLOOR + 1, -86, -72, FLOOR + 10, -82, Material.SMOOTH_SANDSTONE);
        box(-83, FLOOR + 7, -81, -73, FLOOR + 9, -81, Material.CYAN_STAINED_GLASS);
        box(-85, FLOOR + 11, -87, -71, FLOOR + 11, -81, Material.WAXED_CUT_COPPER);
        box(-79, FLOOR + 12, -85, -77, FLOOR + 16, -83, Material.IRON_BLOCK);
        block(-78, FLOOR + 17, -84, Material.END_ROD);
        sign(-78, FLOOR + 5, -80, BlockFace.SOUTH, "DUNE II STARPORT", "Land / Launch", "Arrival apron ahead", "Five departures");
        // A raised quartz and iron structure over the arrival pad, with gray side platforms
        // standing on wall posts at FLOOR+2.
        box(-81, FLOOR + 3, -58, -75, FLOOR + 5, -48, Material.SMOOTH_QUARTZ);
        box(-80, FLOOR + 4, -47, -76, FLOOR + 5, -46, Material.SMOOTH_QUARTZ);
        box(-80, FLOOR + 6, -57, -76, FLOOR + 7, -51, Material.IRON_BLOCK);
        box(-79, FLOOR + 5, -45, -77, FLOOR + 6, -45, Material.CYAN_STAINED_GLASS);
        box(-85, FLOOR + 3, -56, -82, FLOOR + 3, -50, Material.GRAY_CONCRETE);
        box(-74, FLOOR + 3, -56, -71, FLOOR + 3, -50, Material.GRAY_CONCRETE);
        for (int x : new int[]{-82, -74}) { block(x, FLOOR + 2, -55, Material.POLISHED_BLACKSTONE_WALL); block(x, FLOOR + 2, -49, Material.POLISHED_BLACKSTONE_WALL); }
        for (int x : new int[]{-80, -76}) block(x, FLOOR + 4, -59, Material.SEA_LANTERN);
        // Yellow pairs flank the gold centre line of the x=-66 corridor at z -27..-7, six pairs;
        // they run after the corridors so the corridor floor does not cover them.
        for (int z = -27; z <= -5; z += 4) { block(-67, FLOOR, z, Material.YELLOW_CONCRETE); block(-65, FLOOR, z, Material.YELLOW_CONCRETE); }
    }

    private void exchange() {
        // x takes -82, -66 and -50: three market stalls.
        for (int x = -82; x <= -50; x += 16) {
            box(x - 5, FLOOR + 1, 24, x + 5, FLOOR + 2, 26, Material.WAXED_CUT_COPPER);
            box(x - 5, FLOOR + 1, 25, x - 5, FLOOR + 6, 25, Material.DARK_OAK_LOG);
            box(x + 5, FLOOR + 1, 25, x + 5, FLOOR + 6, 25, Material.DARK_OAK_LOG);
            box(x - 5, FLOOR + 7, 24, x + 5, FLOOR + 7, 26, Material.BLACK_WOOL);
            block(x, FLOOR + 3, 25, Material.LANTERN);
            sign(x, FLOOR + 2, 27, BlockFace.SOUTH, "CHOAM EXCHANGE", "Official market", "Right-click broker", "to open exchange");
        }
        // Seven barrel stacks from x -84 to -48, each topped by a lantern.
        for (int x = -84; x <= -48; x += 6) {
            box(x, FLOOR + 1, 54, x + 2, FLOOR + 2, 56, Material.BARREL);
            block(x + 1, FLOOR + 3, 55, Material.LANTERN);
        }
        box(-76, FLOOR + 1, 40, -70, FLOOR + 1, 44, Material.DARK_OAK_PLANKS);
        box(-62, FLOOR + 1, 40, -56, FLOOR + 1, 44, Material.DARK_OAK_PLANKS);
        for (int x : new int[]{-74, -58}) { block(x, FLOOR + 2, 42, Material.AMETHYST_CLUSTER); block(x + 2, FLOOR + 2, 42, Material.SEA_LANTERN); }
    }

    private void news() {
        // Five desks at x 48..76 in steps of 7, each with a lectern on top and a lamp behind.
        for (int x = 48; x <= 76; x += 7) { box(x - 2, FLOOR + 1, -50, x + 2, FLOOR + 1, -48, Material.DARK_OAK_PLANKS); block(x, FLOOR + 2, -49, Material.LECTERN); lamp(x, FLOOR + 1, -53, false); }
        box(50, FLOOR + 3, -61, 74, FLOOR + 11, -61, Material.POLISHED_BLACKSTONE);
        sign(62, FLOOR + 2, -60, BlockFace.SOUTH, "GUILD NEWS", "Right-click lecterns", "for current notices", "Staff: config.yml");
        for (int z = -39; z <= -31; z += 4) box(51, FLOOR + 1, z, 73, FLOOR + 1, z, Material.DARK_OAK_SLAB);
    }

    private void rules() {
        // The same five x positions as the news hall, with sandstone panels behind at z=16.
        for (int x = 48; x <= 76; x += 7) { box(x - 2, FLOOR + 1, 20, x + 2, FLOOR + 1, 21, Material.DARK_OAK_PLANKS); block(x, FLOOR + 2, 21, Material.LECTERN); box(x - 2, FLOOR + 3, 16, x + 2, FLOOR + 8, 16, Material.SMOOTH_SANDSTONE); }
        // The sign at z=22 hangs on the centre lectern at (62, 21).
        sign(62, FLOOR + 2, 22, BlockFace.SOUTH, "GUILD CHARTER", "Right-click lecterns", "to read server rules", "Respect travellers");
        // Four bench rows at z 32..47, split to leave an aisle at x 58..66.
        for (int z = 32; z <= 48; z += 5) { box(48, FLOOR + 1, z, 57, FLOOR + 1, z, Material.DARK_OAK_SLAB); box(67, FLOOR + 1, z, 76, FLOOR + 1, z, Material.DARK_OAK_SLAB); }
    }

    private void smugglers() {
        box(-87, FLOOR + 1, 82, -72, FLOOR + 6, 82, Material.DARK_OAK_PLANKS);
        box(-60, FLOOR + 1, 87, -45, FLOOR + 6, 87, Material.DARK_OAK_PLANKS);
        for (int x : new int[]{-78, -54}) {
            box(x - 5, FLOOR + 1, 106, x + 5, FLOOR + 2, 108, Material.DARK_OAK_PLANKS);
            for (int dx : new int[]{-5, 5}) box(x + dx, FLOOR + 1, 106, x + dx, FLOOR + 7, 106, Material.DARK_OAK_LOG);
            box(x - 5, FLOOR + 8, 104, x + 5, FLOOR + 8, 109, Material.BROWN_WOOL);
            box(x - 4, FLOOR + 8, 105, x - 2, FLOOR + 8, 108, Material.BLACK_WOOL);
            block(x - 4, FLOOR + 6, 105, Material.LANTERN);
        }
        box(-83, FLOOR + 3, 106, -81, FLOOR + 4, 107, Material.BLUE_STAINED_GLASS);
        block(-82, FLOOR + 3, 104, Material.WATER_CAULDRON);
        box(-57, FLOOR + 3, 106, -55, FLOOR + 3, 107, Material.ORANGE_CONCRETE_POWDER);
        // These signs at z=105 face north and hang on the counters' north face at z=106.
        sign(-78, FLOOR + 2, 105, BlockFace.NORTH, "WATER SELLER", "Quiet supplies", "Right-click trader", "Emerald barter");
        sign(-54, FLOOR + 2, 105, BlockFace.NORTH, "SPICE SELLER", "Off the books", "Right-click trader", "Lobby samples");
        // Barrel stacks at z 91, 97, 103 and 109 (115 exceeds the bound) on both sides, each with
        // a shulker box on top.
        for (int x : new int[]{-84, -48}) for (int z = 91; z <= 114; z += 6) {
            box(x, FLOOR + 1, z, x + 2, FLOOR + 2, z + 2, Material.BARREL);
            block(x + 1, FLOOR + 3, z + 1, Material.BROWN_SHULKER_BOX);
        }
        for (int z = 85; z <= 115; z += 5) {
            block(-86, FLOOR + 5, z, Material.WAXED_WEATHERED_COPPER);
            block(-46, FLOOR + 5, z, Material.WAXED_WEATHERED_COPPER);
        }
    }

    /**
     * Rooms come first, then corridors, then furnishings, then the lodestone at the centre of the
     * navigator's rings. Example: corridor(-66,-29,-66,19) spans z -32..22, linking the starport
     * hall (down to z -26) and the exchange hall (from z 16) and crossing the first corridor at z
     * 0.
     */
    long build() {
        room(0, 0, 26, 29, 34, false);
        room(-78, -58, 38, 32, 27, false);
        room(-66, 40, 26, 24, 23, false);
        room(62, -42, 25, 23, 23, false);
        room(62, 37, 25, 23, 23, false);
        // The only shady room: weathered copper, sparse soul lanterns, and a shady corridor
        // leading to it.
        room(-66, 101, 24, 23, 16, true);
        corridor(-26, 0, -66, 0, false);
        corridor(-66, -29, -66, 19, false);
        corridor(26, 0, 62, 0, false);
        corridor(62, -22, 62, 17, false);
        corridor(-66, 61, -66, 81, true);
        navigator();
        starport();
        exchange();
        news();
        rules();
        smugglers();
        block(0, FLOOR, 10, Material.LODESTONE);
        return count;
    }
}

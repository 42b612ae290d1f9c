/*
 * Runs the level94 generator built by StandInHost.start on whole chunks. It checks block by block
 * where the road, posts, castle, water towers, fences, houses and trees land, and that output
 * repeats for a seed. All tests but the first go through StandInHost.generate, which runs the base
 * step and then the decoration step with the world seed. blockAt takes local coordinates and
 * returns the block's registry id as text.
 */
package com.sp.world.generation.chunk_generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.StandInHost;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_5138;
import net.minecraft.class_6748;
import net.minecraft.class_7138;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class Level94ChunkGeneratorTest {

    private static final long SEED = 12345;

    private static class_2794 generator;

    @BeforeAll
    static void start() throws Exception {
        generator = StandInHost.start();
    }

    private static String blockAt(class_2791 chunk, int i, int y, int j) {
        return class_7923.field_41175.method_10221(chunk.method_8320(new class_2338.class_2339().method_10103(i, y, j)).method_26204()).toString();
    }

    @Test
    void baseLaysDirtTheRoadAndItsConcreteEdges() {
        for (int chunkZ : new int[] {0, -1}) {
            class_2791 chunk = new class_2791(new class_1923(3, chunkZ));
            // Only method_12088 runs here, so these checks cover the base layer alone, with no
            // decoration step and no seed.
            generator.method_12088(Runnable::run, new class_6748(), new class_7138(), new class_5138(), chunk).join();
            for (int i = 0; i < 16; i++) {
                for (int j = 0; j < 16; j++) {
                    int wz = chunkZ * 16 + j;
                    assertEquals("backrooms:dirt", blockAt(chunk, i, 30, j));
                    // The road spans world z -4..4, a concrete edge sits at |z| 5, and y 31 is air
                    // beyond that; chunkZ -1 with j 11 gives wz -5, an edge block.
                    String top = Math.abs(wz) <= 4 ? "backrooms:road" : Math.abs(wz) == 5 ? "backrooms:concrete_block_9" : "minecraft:air";
                    assertEquals(top, blockAt(chunk, i, 31, j), "z " + wz);
                }
            }
        }
    }

    /**
     * A post is the column at local x 0, local z j: concrete_block_1 at y 31..33, red_metal_casing
     * at 34, then the given top at 35.
     */
    private static void assertPost(int chunkX, int chunkZ, int j, String top) {
        class_2791 chunk = StandInHost.generate(generator, SEED, chunkX, chunkZ);
        for (int y = 31; y <= 33; y++) {
            assertEquals("backrooms:concrete_block_1", blockAt(chunk, 0, y, j));
        }
        assertEquals("backrooms:red_metal_casing", blockAt(chunk, 0, 34, j));
        assertEquals(top, blockAt(chunk, 0, 35, j));
    }

    @Test
    void postsStandAlongTheRoadWithTheStopsMarked() {
        // j 9 in chunkZ -1 is world z -7, and j 7 in chunkZ 0 is z 7. Chunks 16 and 64 carry a red
        // cap, chunk 32 a wall_text_99 top, and chunks 1 and 4 have none.
        assertPost(4, -1, 9, "minecraft:air");
        assertPost(1, 0, 7, "minecraft:air");
        assertPost(16, 0, 7, "backrooms:red_metal_casing");
        assertPost(64, 0, 7, "backrooms:red_metal_casing");
        assertPost(32, -1, 9, "backrooms:wall_text_99");
        // At chunk 32 the z 7 spot holds no post, so only its z -7 post stands.
        assertEquals("minecraft:air", blockAt(StandInHost.generate(generator, SEED, 32, 0), 0, 31, 7));
    }

    @Test
    void castleStandsOverTheOrigin() {
        class_2791 chunk = StandInHost.generate(generator, SEED, 0, 0);
        assertEquals("backrooms:concrete_block_9", blockAt(chunk, 5, 124, 5));
        assertEquals("minecraft:air", blockAt(chunk, 15, 124, 15));
        assertEquals("backrooms:wall_block", blockAt(chunk, 14, 125, 0));
        assertEquals("minecraft:air", blockAt(chunk, 5, 125, 5));
        for (int y = 126; y <= 131; y++) {
            assertEquals("backrooms:wall_block", blockAt(chunk, 15, y, 0));
        }
        assertEquals("backrooms:lamp", blockAt(chunk, 15, 132, 0));
        // A concrete shaft with a ladder beside it runs from road level at y 31 up to the castle
        // floor at 124.
        for (int y = 31; y <= 124; y++) {
            assertEquals("backrooms:concrete_block_9", blockAt(chunk, 0, y, 0));
            assertEquals("minecraft:ladder", blockAt(chunk, 0, y, 1));
        }
        assertEquals("minecraft:glass", blockAt(chunk, 3, 60, 3));
    }

    @Test
    void bothWaterTowersStandWholeInTheirChunks() {
        // Counts cover the whole chunk height, so each tower is expected complete inside its one
        // chunk: 24 concrete_block_1 and 64 plastic.
        for (int[] pos : new int[][] {{87, 1}, {-88, -2}}) {
            Map<String, Integer> counts = StandInHost.count(StandInHost.generate(generator, SEED, pos[0], pos[1]));
            assertEquals(24, counts.get("backrooms:concrete_block_1"));
            assertEquals(64, counts.get("backrooms:plastic"));
        }
    }

    @Test
    void fencesHousesAndTreesAppearOnlyWhereTheyBelong() {
        int fences = 0;
        int houses = 0;
        int trees = 0;
        // Scans chunks 1..63 along x at chunkZ -1, 0 and 2, which cover world z -16..15 and
        // 32..47, for y 31..37.
        for (int chunkX = 1; chunkX < 64; chunkX++) {
            for (int chunkZ : new int[] {-1, 0, 2}) {
                class_2791 chunk = StandInHost.generate(generator, SEED, chunkX, chunkZ);
                for (int i = 0; i < 16; i++) {
                    for (int j = 0; j < 16; j++) {
                        int wz = chunkZ * 16 + j;
                        for (int y = 31; y <= 37; y++) {
                            String block = blockAt(chunk, i, y, j);
                            if (block.equals("minecraft:fence")) {
                                assertTrue(y == 31 && Math.abs(wz) == 6, "fence at z " + wz + " y " + y);
                                fences++;
                            } else if (block.equals("minecraft:log")) {
                                // Trees must stay out of the chunks touching the road: chunkZ 2
                                // starts at z 32 and passes, while -1 and 0 start at 16 and 0 in
                                // magnitude and fail.
                                assertTrue(Math.abs(chunkZ * 16) >= 32, "tree at z " + wz);
                                trees++;
                            } else if (block.equals("backrooms:wall_block")) {
                                assertTrue(Math.abs(wz) >= 8 && Math.abs(wz) <= 14, "house at z " + wz);
                                houses++;
                            }
                        }
                    }
                }
            }
        }
        // Requiring at least one of each keeps the placement checks from passing on an empty scan.
        assertTrue(fences > 0 && houses > 0 && trees > 0, fences + " " + houses + " " + trees);
    }

    /**
     * Block counts for chunks 1..63 at chunkZ 2 under one seed, in x order.
     */
    private static List<Map<String, Integer>> row(long seed) {
        List<Map<String, Integer>> counts = new ArrayList<>();
        for (int chunkX = 1; chunkX < 64; chunkX++) {
            counts.add(StandInHost.count(StandInHost.generate(generator, seed, chunkX, 2)));
        }
        return counts;
    }

    @Test
    void theSameSeedRebuildsTheSameChunks() {
        List<Map<String, Integer>> first = row(SEED);
        assertEquals(first, row(SEED));
        // The seed reaches generation only through the world that StandInHost.generate passes to
        // method_12102, so a different result shows that the decoration step depends on it.
        assertNotEquals(first, row(SEED + 1));
    }
}

/*
 * Builds a flat world around a straight road that runs along x and spans z from -4 to 4.
 * method_12088 lays a layer of DIRT at y 30 and the road with its concrete edges at y 31. generate
 * then adds features per chunk, mostly from y 31 upward. It seeds one random source per chunk and
 * draws from it in a fixed order, so that order decides which houses, fences and trees appear.
 * Fixed landmarks (stop posts at set x, a castle disc around the origin and two water towers) are
 * placed by private helpers that work in chunk-local coordinates.
 */
package com.sp.world.generation.chunk_generator;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.sp.init.ModBlocks;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.class_1966;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_3756;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5284;
import net.minecraft.class_5819;
import net.minecraft.class_6748;
import net.minecraft.class_6880;
import net.minecraft.class_7138;

public class Level94ChunkGenerator extends BackroomsChunkGenerator {

    /**
     * Stores the two constructor arguments under "biome_source" and "settings", and rebuilds the
     * generator through the constructor when decoding.
     */
    public static final Codec<Level94ChunkGenerator> CODEC = RecordCodecBuilder.create((instance) -> instance.group(
        class_1966.field_24713.fieldOf("biome_source").forGetter((generator) -> generator.field_12761),
        class_5284.field_24781.fieldOf("settings").forGetter((generator) -> generator.settings))
        .apply(instance, instance.stable(Level94ChunkGenerator::new)));

    /**
     * These three x values get special posts in generate, so they are excluded from the regular
     * post run every 64 blocks.
     */
    public static final int STOP_LEVEL1_X = 256;
    public static final int STOP_POOLROOMS_X = 512;
    public static final int STOP_LEVEL324_X = 1024;
    /**
     * Distance from the road centre to the posts. The road covers -4 to 4 and its edges are at ±5,
     * so posts stand two blocks beyond the edge.
     */
    public static final int STOP_SIGN_Z = 7;

    /**
     * Castle floor height, which is 124.
     */
    public static final int CASTLE_Y = 31 + 93;
    public static final int CASTLE_RADIUS = 16;

    /**
     * X anchors for the two water towers. Their z anchors (19 and -20) are passed in generate.
     */
    public static final int WATER_TOWER_X1 = 1400;
    public static final int WATER_TOWER_X2 = -1400;

    /**
     * Within this class it is read only by CODEC's getter.
     */
    private final class_6880<class_5284> settings;

    public Level94ChunkGenerator(class_1966 biomeSource, class_6880<class_5284> settings) {
        super(biomeSource, 2);
        this.settings = settings;
    }

    @Override
    public void generate(class_5281 world, class_2791 chunk) {

        int x = chunk.method_12004().method_8326();
        int z = chunk.method_12004().method_8328();
        // All random draws below come from this one source, so their order matters.
        class_5819 random = class_5819.method_43049(this.getChunkSeed(world, chunk));
        class_3756 noiseSampler = new class_3756(random);
        class_2338.class_2339 mutable = new class_2338.class_2339();

        double houseNoise = noiseSampler.method_33658(x * 0.015, 0.0, z * 0.015);
        // The && short-circuits, so the 7-in-100 roll is drawn only when the noise falls in the
        // band. That shifts every later draw in this chunk depending on the noise.
        boolean hasHouse = houseNoise > 0.55 && houseNoise < 0.72 && random.method_43048(100) < 7;
        // The house spans anchorI to anchorI+4, so this range keeps it inside the 16 columns.
        int houseAnchorI = random.method_39332(1, 8);
        boolean placedHouse = false;

        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {

                int wx = x + i;
                int wz = z + j;
                // Posts alternate sides every 64 blocks. Java division truncates, so wx=64 gives 1
                // (odd, side -7) and wx=128 gives 2 (side +7).
                int roadSide = ((wx / 64) & 1) == 0 ? STOP_SIGN_Z : -STOP_SIGN_Z;

                // A post goes at every positive multiple of 64 on its alternating side, plus one
                // extra at (16, 7). The three landmark x values are excluded and handled below.
                // For example, 512/64 is 8, so its regular post would sit at +7, but its landmark
                // post is at -7 instead.
                if (wz == roadSide && (wx > 0 && wx % 64 == 0 || wx == 16 && wz == STOP_SIGN_Z)
                    && wx != STOP_LEVEL1_X && wx != STOP_POOLROOMS_X && wx != STOP_LEVEL324_X) {
                    placeStopPost(chunk, mutable, i, j);
                }

                if (wx == STOP_LEVEL1_X && wz == STOP_SIGN_Z || wx == STOP_POOLROOMS_X && wz == -STOP_SIGN_Z
                    || wx == STOP_LEVEL324_X && wz == STOP_SIGN_Z) {
                    placeStopPost(chunk, mutable, i, j);
                    if (wx == STOP_POOLROOMS_X) {
                        // Landmark posts get a fifth block at y 35 above the cap: WALL_TEXT_99 at
                        // x 512, RED_METAL_CASING at the other two.
                        chunk.method_12010(mutable.method_10103(i, 35, j), ModBlocks.WALL_TEXT_99.method_9564(), false);
                    } else {
                        chunk.method_12010(mutable.method_10103(i, 35, j), ModBlocks.RED_METAL_CASING.method_9564(), false);
                    }
                }

                // Дом-призрак рядом с дорогой.
                if (hasHouse && !placedHouse && z == 0 && wz >= 8 && wz <= 14) {
                    placeGhostHouse(chunk, mutable, random, false, houseAnchorI);
                    placedHouse = true;
                } else if (hasHouse && !placedHouse && z == -16 && wz >= -14 && wz <= -8) {
                    placeGhostHouse(chunk, mutable, random, true, houseAnchorI);
                    placedHouse = true;
                }
            }
        }

        // Забор вдоль края дороги (wz = 6 или -6).
        if ((z == 0 || z == -16) && random.method_43048(100) < 18) {
            // Local j 6 in chunk z=0 is wz 6, and local j 10 in chunk z=-16 is wz -6.
            int fenceJ = z == 0 ? 6 : 10;
            int startI = random.method_39332(2, 6);
            int len = random.method_39332(4, 7);
            // fi < 16 stops the run at the chunk edge whatever startI and len are.
            for (int fi = startI; fi < startI + len && fi < 16; fi++) {
                chunk.method_12010(mutable.method_10103(fi, 31, fenceJ), class_2246.field_10299.method_9564(), false);
            }
        }

        // Одиночное дерево вдали от дороги.
        if (Math.abs(z) >= 32 && random.method_43048(100) < 4) {
            int treeI = random.method_39332(3, 12);
            int treeJ = random.method_39332(3, 12);
            placeSolitaryTree(chunk, mutable, treeI, treeJ);
        }

        placeCastle(chunk, mutable, x, z);
        placeWaterTower(chunk, mutable, x, z, WATER_TOWER_X1, 19);
        placeWaterTower(chunk, mutable, x, z, WATER_TOWER_X2, -20);
    }

    /**
     * Trunk at y 31 to 34, a 5×5 layer without its corners at y 34 and 35, a 3×3 layer at y 36 and
     * a single block at y 37. Leaf cells outside columns 0 to 15 are skipped rather than spilling
     * into a neighbour.
     */
    private void placeSolitaryTree(class_2791 chunk, class_2338.class_2339 mutable, int ti, int tj) {
        for (int y = 31; y <= 34; y++) {
            chunk.method_12010(mutable.method_10103(ti, y, tj), class_2246.field_10431.method_9564(), false);
        }
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                if (ti + dx < 0 || ti + dx > 15 || tj + dz < 0 || tj + dz > 15) {
                    continue;
                }
                if (Math.abs(dx) == 2 && Math.abs(dz) == 2) {
                    continue;
                }
                chunk.method_12010(mutable.method_10103(ti + dx, 34, tj + dz), class_2246.field_10503.method_9564(), false);
                chunk.method_12010(mutable.method_10103(ti + dx, 35, tj + dz), class_2246.field_10503.method_9564(), false);
            }
        }
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                if (ti + dx < 0 || ti + dx > 15 || tj + dz < 0 || tj + dz > 15) {
                    continue;
                }
                chunk.method_12010(mutable.method_10103(ti + dx, 36, tj + dz), class_2246.field_10503.method_9564(), false);
            }
        }
        chunk.method_12010(mutable.method_10103(ti, 37, tj), class_2246.field_10503.method_9564(), false);
    }

    private void placeCastle(class_2791 chunk, class_2338.class_2339 mutable, int chunkX, int chunkZ) {
        // Only the four chunks with origins -16 or 0 on both axes pass, which covers x and z from
        // -16 to 15 around the disc centre at (0, 0).
        if (chunkX > 0 || chunkZ > 0 || chunkX < -CASTLE_RADIUS || chunkZ < -CASTLE_RADIUS) {
            return;
        }

        int castleCenterX = 0;
        int castleCenterZ = 0;
        int baseY = CASTLE_Y;
        class_2680 concrete = ModBlocks.CONCRETE_BLOCK_9.method_9564();
        class_2680 wall = ModBlocks.WALL_BLOCK.method_9564();
        class_2680 tower = ModBlocks.WALL_BLOCK.method_9564();
        class_2680 lamp = ModBlocks.LAMP.method_9564();
        class_2680 glass = class_2246.field_10033.method_9564();

        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                int wx = chunkX + i;
                int wz = chunkZ + j;
                double distanceSq = wx * wx + wz * wz;
                // Cells with wx²+wz² > 256 lie outside radius 16.
                if (distanceSq > CASTLE_RADIUS * CASTLE_RADIUS) {
                    continue;
                }

                // The rim is the ring with squared distance from 170 to 256. For example, (14, 0)
                // gives 196, so it is rim, and (12, 5) gives 169, so it is not.
                boolean isRim = distanceSq > (CASTLE_RADIUS - 3) * (CASTLE_RADIUS - 3);
                chunk.method_12010(mutable.method_10103(i, baseY, j), concrete, false);
                // Non-rim cells get field_10124 at y 125, replacing whatever was there.
                chunk.method_12010(mutable.method_10103(i, baseY + 1, j), isRim ? wall : class_2246.field_10124.method_9564(), false);

                // The four towers stand at distance 15 on the axes: (15,0), (0,15), (-15,0) and
                // (0,-15).
                boolean towerSpot = (wx == castleCenterX + CASTLE_RADIUS - 1 && wz == castleCenterZ)
                    || (wx == castleCenterX && wz == castleCenterZ + CASTLE_RADIUS - 1)
                    || (wx == castleCenterX - CASTLE_RADIUS + 1 && wz == castleCenterZ)
                    || (wx == castleCenterX && wz == castleCenterZ - CASTLE_RADIUS + 1);
                if (towerSpot) {
                    // Tower blocks fill y 126 to 131, and a lamp sits on top at y 132.
                    for (int y = baseY + 2; y < baseY + 9; y++) {
                        chunk.method_12010(mutable.method_10103(i, y, j), y == baseY + 8 ? lamp : tower, false);
                    }
                }

                // Cells within radius 6 get a glass column from y 31 up to 123, just under the
                // floor.
                if (distanceSq <= 6 * 6) {
                    for (int y = 31; y < baseY; y++) {
                        chunk.method_12010(mutable.method_10103(i, y, j), glass, false);
                    }
                }
                // These columns run after the glass loop and overwrite it. The (0, 1) column also
                // replaces the floor block at y 124, which leaves a shaft through the floor.
                if (wx == castleCenterX && wz == castleCenterZ) {
                    for (int y = 31; y <= baseY; y++) {
                        chunk.method_12010(mutable.method_10103(i, y, j), concrete, false);
                    }
                } else if (wx == castleCenterX && wz == castleCenterZ + 1) {
                    for (int y = 31; y <= baseY; y++) {
                        chunk.method_12010(mutable.method_10103(i, y, j), class_2246.field_9983.method_9564(), false);
                    }
                }
            }
        }
    }

    private void placeWaterTower(class_2791 chunk, class_2338.class_2339 mutable, int chunkX, int chunkZ, int anchorX, int anchorZ) {
        // Converts the world anchor to chunk-local coordinates. For example, anchor x -1400 in the
        // chunk starting at -1408 gives localI 8, and z -20 in the chunk starting at -32 gives
        // localJ 12.
        int localI = anchorX - chunkX;
        int localJ = anchorZ - chunkZ;
        // Only the anchor's chunk draws. The 4×4 footprint reaches localI+3 and localJ+3 with no
        // further bounds check, so it stays inside only because both anchors land at local 8 and
        // local 3 or 12.
        if (localI < 0 || localI > 15 || localJ < 0 || localJ > 15) {
            return;
        }
        class_2680 leg = ModBlocks.CONCRETE_BLOCK_1.method_9564();
        class_2680 tank = ModBlocks.PLASTIC.method_9564();
        for (int dx = 0; dx < 4; dx++) {
            for (int dz = 0; dz < 4; dz++) {
                // Legs fill the dx 0 and 3 rows at y 31 to 33. All 16 cells get the tank from y 34
                // to 37.
                boolean legRow = (dx == 0 || dx == 3);
                if (legRow) {
                    chunk.method_12010(mutable.method_10103(localI + dx, 31, localJ + dz), leg, false);
                    chunk.method_12010(mutable.method_10103(localI + dx, 32, localJ + dz), leg, false);
                    chunk.method_12010(mutable.method_10103(localI + dx, 33, localJ + dz), leg, false);
                }
                for (int y = 34; y <= 37; y++) {
                    chunk.method_12010(mutable.method_10103(localI + dx, y, localJ + dz), tank, false);
                }
            }
        }
    }

    private void placeStopPost(class_2791 chunk, class_2338.class_2339 mutable, int i, int j) {
        // Three concrete blocks topped by a casing at y 34.
        chunk.method_12010(mutable.method_10103(i, 31, j), ModBlocks.CONCRETE_BLOCK_1.method_9564(), false);
        chunk.method_12010(mutable.method_10103(i, 32, j), ModBlocks.CONCRETE_BLOCK_1.method_9564(), false);
        chunk.method_12010(mutable.method_10103(i, 33, j), ModBlocks.CONCRETE_BLOCK_1.method_9564(), false);
        chunk.method_12010(mutable.method_10103(i, 34, j), ModBlocks.RED_METAL_CASING.method_9564(), false);
    }

    private void placeGhostHouse(class_2791 chunk, class_2338.class_2339 mutable, class_5819 random, boolean north, int anchorI) {
        // The north house runs from j 2 to its facade at j 8. The south house runs from j 8 to its
        // facade at j 14. Only the facade row gets a front wall, so the interiorMin row is floored
        // but left open.
        int facadeJ = north ? 8 : 14;
        int interiorMin = north ? 2 : 8;
        int variant = random.method_43048(3); // 0 — дверь и окно, 1 — окно и ящик, 2 — перегородка с полкой
        class_2680 wall = ModBlocks.WALL_BLOCK.method_9564();
        class_2680 floor = ModBlocks.PLASTIC.method_9564();
        class_2680 drawingDoor = ModBlocks.WALL_DRAWING_DOOR.method_9564();
        class_2680 drawingWindow = ModBlocks.WALL_DRAWING_WINDOW.method_9564();
        class_2680 crate = ModBlocks.WOODEN_CRATE.method_9564();

        for (int i = anchorI; i <= anchorI + 4; i++) {
            int dx = i - anchorI;
            for (int j = interiorMin; j <= facadeJ; j++) {
                // Side walls at dx 0 and 4 are checked first, so corner cells on the facade row
                // stay plain wall.
                if (i == anchorI || i == anchorI + 4) {
                    for (int y = 32; y <= 35; y++) {
                        chunk.method_12010(mutable.method_10103(i, y, j), wall, false);
                    }
                } else if (j == facadeJ) {
                    // Door and window fill only y 32 and 33, so those facade columns have nothing
                    // at y 34 and 35.
                    boolean door = variant == 0 && dx == 1;
                    boolean window = (variant == 0 && dx == 3) || (variant == 1 && dx == 2);
                    if (door) {
                        chunk.method_12010(mutable.method_10103(i, 32, j), drawingDoor, false);
                        chunk.method_12010(mutable.method_10103(i, 33, j), drawingDoor, false);
                    } else if (window) {
                        chunk.method_12010(mutable.method_10103(i, 32, j), drawingWindow, false);
                        chunk.method_12010(mutable.method_10103(i, 33, j), drawingWindow, false);
                    } else {
                        for (int y = 32; y <= 35; y++) {
                            chunk.method_12010(mutable.method_10103(i, y, j), wall, false);
                        }
                    }
                } else if (variant == 2 && j == (interiorMin + facadeJ) / 2) {
                    for (int y = 32; y <= 35; y++) {
                        chunk.method_12010(mutable.method_10103(i, y, j), wall, false);
                    }
                    chunk.method_12010(mutable.method_10103(i, 31, j), ModBlocks.DOUBLE_SIDED_SHELF.method_9564(), false);
                } else {
                    chunk.method_12010(mutable.method_10103(i, 31, j), floor, false);
                    // The crate stands on the floor at the interiorMin row, centre column.
                    if (variant == 1 && dx == 2 && j == interiorMin) {
                        chunk.method_12010(mutable.method_10103(i, 32, j), crate, false);
                    }
                }
            }
        }
    }

    @Override
    public CompletableFuture<class_2791> method_12088(Executor executor, class_6748 blender, class_7138 noiseConfig, class_5138 structureAccessor, class_2791 chunk) {

        // Returns an already-completed future and does all the work on the calling thread, so the
        // executor is unused.
        class_2338.class_2339 mutable = new class_2338.class_2339();

        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                chunk.method_12010(mutable.method_10103(i, 30, j), ModBlocks.DIRT.method_9564(), false);
                int wz = chunk.method_12004().method_8328() + j;
                // The road covers wz -4 to 4, and its edge blocks at ±5 are what the posts and
                // fences in generate are offset from.
                if (wz >= -4 && wz <= 4) {
                    chunk.method_12010(mutable.method_10103(i, 31, j), ModBlocks.ROAD.method_9564(), false);
                } else if (wz == 5 || wz == -5) {
                    chunk.method_12010(mutable.method_10103(i, 31, j), ModBlocks.CONCRETE_BLOCK_9.method_9564(), false);
                }
            }
        }

        return CompletableFuture.completedFuture(chunk);
    }

    @Override
    protected Codec<? extends class_2794> method_28506() {
        return Level94ChunkGenerator.CODEC;
    }
}

/*
 * Mod entrypoint: onInitialize first loads ModBlocks, whose static fields register the blocks,
 * then files Level94ChunkGenerator.CODEC under backrooms:level94, where StandInHost.start looks up
 * the dimension's generator type.
 */
package com.sp;

import com.sp.init.ModBlocks;
import com.sp.world.generation.chunk_generator.Level94ChunkGenerator;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class BackroomsMod implements ModInitializer {

    public static final String MOD_ID = "backrooms";

    @Override
    public void onInitialize() {
        ModBlocks.registerModBlocks();
        class_2378.method_10230(class_7923.field_41157, new class_2960(MOD_ID, "level94"), Level94ChunkGenerator.CODEC);
    }
}

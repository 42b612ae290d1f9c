/*
 * Declares and registers the mod's thirteen blocks: each static field is set by register, which
 * builds a plain class_2248 with default settings and stores it in the block registry under
 * backrooms:<name>. Registration runs when the class is first loaded, so registerModBlocks, with
 * its empty body, only forces that load from BackroomsMod.
 */
package com.sp.init;

import com.sp.BackroomsMod;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {

    /**
     * Each id must be the lowercased field name, and BackroomsModTest expects exactly thirteen
     * public fields, so adding a block means updating that test as well.
     */
    public static final class_2248 WALL_TEXT_99 = register("wall_text_99");
    public static final class_2248 RED_METAL_CASING = register("red_metal_casing");
    public static final class_2248 CONCRETE_BLOCK_9 = register("concrete_block_9");
    public static final class_2248 CONCRETE_BLOCK_1 = register("concrete_block_1");
    public static final class_2248 WALL_BLOCK = register("wall_block");
    public static final class_2248 LAMP = register("lamp");
    public static final class_2248 PLASTIC = register("plastic");
    public static final class_2248 WALL_DRAWING_DOOR = register("wall_drawing_door");
    public static final class_2248 WALL_DRAWING_WINDOW = register("wall_drawing_window");
    public static final class_2248 WOODEN_CRATE = register("wooden_crate");
    public static final class_2248 DOUBLE_SIDED_SHELF = register("double_sided_shelf");
    public static final class_2248 DIRT = register("dirt");
    public static final class_2248 ROAD = register("road");

    private static class_2248 register(String name) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(BackroomsMod.MOD_ID, name), new class_2248(class_4970.class_2251.method_9637()));
    }

    // Loading this class registers the blocks above.
    public static void registerModBlocks() {
    }
}

/*
 * Checks three things. Starting the mod through StandInHost must register every ModBlocks field
 * under its lowercased name, along with the level94 codec. The level94 generator must survive a
 * decode-then-encode round trip. Saved data that lacks the settings key must fail to decode.
 */
package com.sp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sp.init.ModBlocks;
import com.sp.world.generation.chunk_generator.Level94ChunkGenerator;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

import net.minecraft.StandInHost;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class BackroomsModTest {

    @Test
    void startRegistersTheBlocksAndTheGenerator() throws Exception {
        StandInHost.start();
        Field[] blocks = ModBlocks.class.getFields();
        assertEquals(13, blocks.length);
        for (Field block : blocks) {
            // For example, WALL_TEXT_99 becomes backrooms:wall_text_99, so a field whose name
            // differs from its id fails here.
            class_2960 id = new class_2960(BackroomsMod.MOD_ID, block.getName().toLowerCase(Locale.ROOT));
            assertSame(block.get(null), class_7923.field_41175.method_10223(id), id.toString());
        }
        assertSame(Level94ChunkGenerator.CODEC, class_7923.field_41157.method_10223(new class_2960(BackroomsMod.MOD_ID, "level94")));
    }

    @Test
    void savedGeneratorKeepsTheDimensionDataAndNeedsEveryKey() throws Exception {
        Map<?, ?> dimension = (Map<?, ?>) StandInHost.readJson("data/backrooms/dimension/level94.json").get("generator");
        // start decodes the generator from level94.json, and save re-encodes it with its type;
        // equality means that no key or value is lost or changed on the way.
        assertEquals(dimension, StandInHost.save(StandInHost.start()));

        Exception error = assertThrows(IllegalArgumentException.class,
            () -> Level94ChunkGenerator.CODEC.decode(Map.of("biome_source", dimension.get("biome_source"))));
        assertTrue(error.getMessage().contains("settings"), error.getMessage());
    }
}

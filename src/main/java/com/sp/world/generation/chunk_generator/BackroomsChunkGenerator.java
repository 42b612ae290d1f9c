/*
 * Abstract base for chunk generators: it routes the decoration step to generate and derives a
 * per-chunk seed.
 */
package com.sp.world.generation.chunk_generator;

import net.minecraft.class_1923;
import net.minecraft.class_1966;
import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_5138;
import net.minecraft.class_5281;

public abstract class BackroomsChunkGenerator extends class_2794 {

    private final int type;

    public BackroomsChunkGenerator(class_1966 biomeSource, int type) {
        super(biomeSource);
        this.type = type;
    }

    public abstract void generate(class_5281 world, class_2791 chunk);

    protected long getChunkSeed(class_5281 world, class_2791 chunk) {
        class_1923 pos = chunk.method_12004();
        // Packs x into the high 32 bits and z into the low 32, masking z so a negative value does
        // not sign-extend over x; chunk (3, -1) packs to 0x00000003FFFFFFFF before the XOR with
        // the world seed.
        return world.method_8412() ^ ((long) pos.field_9181 << 32 | pos.field_9180 & 0xFFFFFFFFL);
    }

    @Override
    public void method_12102(class_5281 world, class_2791 chunk, class_5138 structureAccessor) {
        this.generate(world, chunk);
    }
}

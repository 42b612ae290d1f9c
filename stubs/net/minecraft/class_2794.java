// Stand-in for Minecraft's ChunkGenerator (class_2794): only what the mod and the stand-in host call.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public abstract class class_2794 {

    protected final class_1966 field_12761;

    public class_2794(class_1966 biomeSource) {
        this.field_12761 = biomeSource;
    }

    public abstract CompletableFuture<class_2791> method_12088(Executor executor, class_6748 blender, class_7138 noiseConfig, class_5138 structureAccessor, class_2791 chunk);

    /**
     * This is empty here; Minecraft's base version places features and structures.
     */
    public void method_12102(class_5281 world, class_2791 chunk, class_5138 structureAccessor) {
    }

    protected abstract Codec<? extends class_2794> method_28506();
}

// Stand-in for Minecraft's BiomeSource (class_1966): keeps the data it was decoded from and writes it back.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_1966 {

    public static final Codec<class_1966> field_24713 = Codec.of((source) -> source.data, class_1966::new);

    private final Object data;

    public class_1966(Object data) {
        this.data = data;
    }
}

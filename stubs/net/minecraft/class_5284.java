// Stand-in for Minecraft's ChunkGeneratorSettings (class_5284): its codec keeps the settings id as it is.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_5284 {

    public static final Codec<class_6880<class_5284>> field_24781 = Codec.of(class_6880::id, class_6880::new);
}

// Stand-in for Mojang's DataFixerUpper MapCodec: a codec under one key of a map.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public class MapCodec<A> {

    private final String name;
    private final Codec<A> codec;

    MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(name, (object) -> codec.encode(getter.apply(object)), (data) -> {
            // A missing key throws here; DataFixerUpper returns an error DataResult instead.
            if (!data.containsKey(name)) {
                throw new IllegalArgumentException("No key " + name + " in " + data);
            }
            return codec.decode(data.get(name));
        });
    }
}

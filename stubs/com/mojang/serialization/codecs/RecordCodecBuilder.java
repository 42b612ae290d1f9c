// Stand-in for Mojang's DataFixerUpper RecordCodecBuilder: a record codec writes each field under its name.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {

    private final String name;
    private final Function<O, Object> encoder;
    private final Function<Map<?, ?>, F> decoder;

    public RecordCodecBuilder(String name, Function<O, Object> encoder, Function<Map<?, ?>, F> decoder) {
        this.name = name;
        this.encoder = encoder;
        this.decoder = decoder;
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {

        /**
         * Returns the function unchanged, without the App wrapping DataFixerUpper applies.
         */
        public <F> F stable(F function) {
            return function;
        }

        /**
         * Only two-field groups exist; DataFixerUpper's group accepts one to sixteen fields.
         */
        public <F1, F2> Group<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
            return new Group<>(first, second);
        }
    }

    public record Group<O, F1, F2>(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {

        public Codec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return Codec.of((value) -> {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put(first.name, first.encoder.apply(value));
                data.put(second.name, second.encoder.apply(value));
                return data;
            }, (data) -> constructor.apply(first.decoder.apply((Map<?, ?>) data), second.decoder.apply((Map<?, ?>) data)));
        }
    }
}

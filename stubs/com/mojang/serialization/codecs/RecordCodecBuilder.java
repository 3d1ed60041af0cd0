// Stand-in for DataFixerUpper's RecordCodecBuilder (com.mojang.serialization.codecs.RecordCodecBuilder), one-field records only.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> codec) {
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        MapCodec<O> record = builder.apply(new Instance<>()).codec;
        // Decoding JSON that is not an object throws here, whereas DataFixerUpper returns an error
        // result.
        return Codec.of(o -> {
            JsonObject json = new JsonObject();
            record.encode(o, json);
            return json;
        }, json -> record.decode(json.getAsJsonObject()));
    }

    public static final class Instance<O> {
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> field) { return new P1<>(field); }
    }

    public record P1<O, F1>(RecordCodecBuilder<O, F1> field) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function<F1, R> constructor) {
            return new RecordCodecBuilder<>(null, MapCodec.of((r, json) -> field.codec.encode(field.getter.apply((O) r), json),
                    json -> constructor.apply(field.codec.decode(json))));
        }
    }
}

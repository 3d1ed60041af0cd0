// Stand-in for DataFixerUpper's MapCodec (com.mojang.serialization.MapCodec), on Gson JSON objects.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public interface MapCodec<A> {
    void encode(A value, JsonObject json);

    /**
     * Returns the bare value, whereas DataFixerUpper's decode returns a DataResult holding any
     * error.
     */
    A decode(JsonObject json);

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(getter, this); }

    static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
        return new MapCodec<>() {
            @Override public void encode(A value, JsonObject json) { encoder.accept(value, json); }
            @Override public A decode(JsonObject json) { return decoder.apply(json); }
        };
    }

    /** Writes nothing; reads a fresh value from the supplier. */
    static <A> MapCodec<A> unit(Supplier<A> value) { return of((a, json) -> { }, json -> value.get()); }
}

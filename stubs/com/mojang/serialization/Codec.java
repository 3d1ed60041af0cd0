// Stand-in for DataFixerUpper's Codec (com.mojang.serialization.Codec), to and from Gson JSON only.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    JsonElement encode(A value);

    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            @Override public JsonElement encode(A value) { return encoder.apply(value); }
            @Override public A decode(JsonElement json) { return decoder.apply(json); }
        };
    }

    /** A field that may be missing: absent key <-> Optional.empty(). */
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return MapCodec.of((value, json) -> value.ifPresent(v -> json.add(name, encode(v))),
                json -> json.has(name) ? Optional.of(decode(json.get(name))) : Optional.empty());
    }
}

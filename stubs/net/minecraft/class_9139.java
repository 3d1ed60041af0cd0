// Stand-in for Minecraft's PacketCodec (net.minecraft.network.codec.PacketCodec).
package net.minecraft;

import java.util.function.Function;

public interface class_9139<B, V> {
    V decode(B buf);
    void encode(B buf, V value);

    static <B, C, T> class_9139<B, T> method_56434(class_9139<? super B, C> codec, Function<T, C> from, Function<C, T> to) {
        return new class_9139<>() {
            @Override public T decode(B buf) { return to.apply(codec.decode(buf)); }
            @Override public void encode(B buf, T value) { codec.encode(buf, from.apply(value)); }
        };
    }
}

// Stand-in for Minecraft's BlockWithEntity (net.minecraft.block.BlockWithEntity).
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public abstract class class_2237 extends class_2248 implements class_2343 {
    protected class_2237(class_4970.class_2251 settings) { super(settings); }

    public static <B extends class_2237> MapCodec<B> method_54094(Function<class_4970.class_2251, B> factory) {
        // Always yields default settings, whereas the game's codec reads them.
        return MapCodec.unit(() -> factory.apply(class_4970.class_2251.method_9637()));
    }

    protected abstract MapCodec<? extends class_2237> method_53969();
}

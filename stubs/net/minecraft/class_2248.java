// Stand-in for Minecraft's Block (net.minecraft.block.Block).
package net.minecraft;

import java.util.*;

public class class_2248 extends class_4970 implements class_1935 {
    public static final int field_31028 = 2;
    private final List<class_2769<?>> properties;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        properties = List.copyOf(builder.properties);
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (class_2769<?> p : properties) values.put(p, p.method_11898().getFirst());
        defaultState = new class_2680(this, values);
    }

    // none, as in the game
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() { return defaultState; }
    protected final void method_9590(class_2680 state) { defaultState = state; }
    public class_2680 method_9605(class_1750 ctx) { return method_9564(); }

    // nothing, as in the game
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
    }

    @Override public class_1792 method_8389() { return class_1792.BLOCK_ITEMS.getOrDefault(this, class_1799.field_8037.method_7909()); }
    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) { return class_259.method_1081(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }
    public List<class_2769<?>> properties() { return properties; }

    /**
     * Prints the bare id, or "unregistered block" when none is found, while the game prints the id
     * wrapped as Block{...}.
     */
    @Override
    public String toString() {
        class_2960 id = class_7923.field_41175.getId(this);
        return id == null ? "unregistered block" : id.toString();
    }
}

// Stand-in for Minecraft's BlockState (net.minecraft.block.BlockState): a block with property values.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.*;

public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Collections.unmodifiableMap(values);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        check(property);
        if (!property.method_11898().contains(value)) throw new IllegalArgumentException(property + "=" + value + " on " + block);
        // Builds a new state on every call, where the game hands back a shared precomputed one, so
        // two states here are equal only by value, through equals below, and not by identity.
        Map<class_2769<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new class_2680(block, copy);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        check(property);
        return (T) values.get(property);
    }

    private void check(class_2769<?> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(property + " not in " + block);
    }

    public class_2248 method_26204() { return block; }
    /**
     * True only for the single AIR block, while the game's check also counts cave air and void
     * air.
     */
    public boolean method_26215() { return block == standin.VanillaBootstrap.AIR; }

    // host: the game's state methods, calling the block's protected ones
    public class_1269 onUse(class_1937 world, class_1657 player, class_3965 hit) { return block.method_55766(this, world, hit.method_17777(), player, hit); }
    public float breakingDelta(class_1657 player, class_1922 world, class_2338 pos) { return block.method_9594(this, player, world, pos); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("block", block.toString());
        values.forEach((p, v) -> o.addProperty(p.method_11899(), ((class_2769) p).method_11901(v)));
        return o;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class_2680 fromJson(JsonObject o) {
        class_2248 block = class_7923.field_41175.get(class_2960.method_60654(o.get("block").getAsString()));
        class_2680 state = block.method_9564();
        for (class_2769 p : block.properties()) if (o.has(p.method_11899())) state = state.method_11657(p, (Comparable) p.method_11900(o.get(p.method_11899()).getAsString()).orElseThrow());
        return state;
    }

    @Override public boolean equals(Object o) { return o instanceof class_2680 s && s.block == block && s.values.equals(values); }
    @Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
    @Override public String toString() { return toJson().toString(); }
}

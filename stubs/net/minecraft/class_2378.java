// Stand-in for Minecraft's Registry (net.minecraft.registry.Registry), a plain id <-> value map.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    public record Ref<T>(class_2960 id, T comp_349) implements class_6880<T> { }
    private final String name;
    private final Map<class_2960, Ref<T>> byId = new LinkedHashMap<>();
    private final Map<T, Ref<T>> byValue = new IdentityHashMap<>();
    public class_2378(String name) { this.name = name; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.containsKey(id) || registry.byValue.containsKey(value)) {
            throw new IllegalStateException("Duplicate " + registry.name + " registration: " + id);
        }
        Ref<V> ref = new Ref<>(id, value);
        registry.byId.put(id, ref);
        registry.byValue.put(value, ref);
        return value;
    }

    public Iterable<class_6880<T>> method_40295() { return entries(); }

    /**
     * An unknown id gives null here, whereas the game's item and block registries fall back to
     * air.
     */
    public T get(class_2960 id) {
        Ref<T> ref = byId.get(id);
        return ref == null ? null : ref.comp_349();
    }

    public class_2960 getId(T value) {
        Ref<T> ref = byValue.get(value);
        return ref == null ? null : ref.id();
    }

    public List<class_6880<T>> entries() { return List.copyOf(byId.values()); }
}

// Stand-in for Minecraft's BlockStateVariantMap (net.minecraft.client.data.BlockStateVariantMap): values keyed by "property=value".
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_4926<V> {
    final Map<String, V> variants = new LinkedHashMap<>();

    public static <T extends Comparable<T>> class_4927<class_10804, T> method_67869(class_2769<T> property) {
        return new class_4927<>(property);
    }

    public static class class_4927<V, T extends Comparable<T>> extends class_4926<V> {
        private final class_2769<T> property;

        class_4927(class_2769<T> property) {
            this.property = property;
        }

        public class_4927<V, T> method_25794(T value, V variant) {
            // Registering the same value twice overwrites the earlier variant here, where
            // Minecraft throws.
            variants.put(property.method_11899() + "=" + property.method_11901(value), variant);
            return this;
        }
    }
}

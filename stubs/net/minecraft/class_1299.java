// Stand-in for Minecraft's EntityType (net.minecraft.entity.EntityType).
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new);
    public static final class_1299<class_1531> field_6131 = new class_1299<>(class_1531::new);
    private final class_4049<T> factory;
    public class_1299(class_4049<T> factory) { this.factory = factory; }

    /**
     * Unlike Minecraft, feature flags are not checked, so this always builds an entity.
     */
    public T method_5883(class_1937 world, class_3730 reason) { return factory.create(this, world); }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}

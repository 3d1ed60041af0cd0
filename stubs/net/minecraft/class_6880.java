// Stand-in for Minecraft's RegistryEntry (net.minecraft.registry.entry.RegistryEntry).
package net.minecraft;

public interface class_6880<T> {
    T comp_349();
    static <T> class_6880<T> method_40223(T value) { return new class_2378.Ref<>(null, value); }
}

// Stand-in for Minecraft's RegistryWrapper (net.minecraft.registry.RegistryWrapper).
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
        class_7874 DEFAULT = new class_7874() { }; }
}

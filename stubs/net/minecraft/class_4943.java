// Stand-in for Minecraft's Models (net.minecraft.client.data.Models).
package net.minecraft;

public final class class_4943 {
    public static final class_4942 field_22938 = item("generated");
    public static final class_4942 field_49915 = item("handheld_mace");

    private static class_4942 item(String parent) {
        // Keeps only the parent, where Minecraft's models also list their texture slots.
        return new class_4942(class_2960.method_60655("minecraft", "item/" + parent));
    }
}

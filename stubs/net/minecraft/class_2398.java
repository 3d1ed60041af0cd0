// Stand-in for Minecraft's ParticleTypes (net.minecraft.particle.ParticleTypes).
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_17430 = of("campfire_cosy_smoke");
    public static final class_2400 field_11211 = of("happy_villager");
    public static final class_2400 field_11231 = of("angry_villager");
    public static final class_2400 field_29644 = of("electric_spark");
    private class_2398() { }
    private static class_2400 of(String path) { return new class_2400(class_2960.method_60655("minecraft", path)); }
}

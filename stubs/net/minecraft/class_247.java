// Stand-in for Minecraft's BooleanBiFunction (net.minecraft.util.function.BooleanBiFunction).
package net.minecraft;

public interface class_247 {
    class_247 field_1366 = (a, b) -> a || b;

    boolean apply(boolean a, boolean b);
}

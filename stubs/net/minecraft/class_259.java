// Stand-in for Minecraft's VoxelShapes (net.minecraft.util.shape.VoxelShapes).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    public static class_265 method_1073() { return EMPTY; }
    public static class_265 method_1077() { return method_1081(0, 0, 0, 1, 1, 1); }
    public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) { return new class_265(List.of(new double[]{x1, y1, z1, x2, y2, z2})); }

    // shapes are box lists: only OR (union)
    public static class_265 method_1082(class_265 a, class_265 b, class_247 function) {
        if (function != class_247.field_1366) throw new IllegalArgumentException("only OR is stood in");
        // Boxes are only concatenated, not merged or simplified as in the game, so overlapping
        // boxes stay separate entries.
        List<double[]> all = new ArrayList<>(a.boxes());
        all.addAll(b.boxes());
        return new class_265(all);
    }

    public interface class_260 {
        void consume(double x1, double y1, double z1, double x2, double y2, double z2);
    }
}

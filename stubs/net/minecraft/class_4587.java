// Stand-in for Minecraft's MatrixStack (net.minecraft.client.util.math.MatrixStack) over JOML matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    /**
     * Holds only the position matrix; the game's entry also keeps a normal matrix, which rotate
     * and scale update.
     */
    public record class_4665(Matrix4f method_23761) {
    }

    public class_4587() {
        stack.push(new class_4665(new Matrix4f()));
    }

    public void method_22903() {
        stack.push(new class_4665(new Matrix4f(method_23760().method_23761())));
    }

    public void method_22909() {
        if (stack.size() == 1) throw new IllegalStateException("pop of the last matrix");
        stack.pop();
    }

    public class_4665 method_23760() {
        return stack.peek();
    }

    public void method_22904(double x, double y, double z) {
        method_23760().method_23761().translate((float) x, (float) y, (float) z);
    }

    public void method_22907(Quaternionf q) {
        method_23760().method_23761().rotate(q);
    }

    public void method_22905(float x, float y, float z) {
        method_23760().method_23761().scale(x, y, z);
    }
}

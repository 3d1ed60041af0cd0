// Stand-in for Minecraft's ItemRenderer (net.minecraft.client.render.item.ItemRenderer): logs the item and where it would be drawn.
package net.minecraft;

import org.joml.Vector3f;
import standin.HostLog;

public class class_918 {
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 consumers, class_1937 world, int seed) {
        if (stack.method_7960()) return;
        Vector3f at = matrices.method_23760().method_23761().transformPosition(0, 0, 0, new Vector3f());
        // Draws nothing: logs the item id, owner profile, context, origin, light and overlay
        // instead.
        HostLog.add(String.format("item %s%s %s at %.3f,%.3f,%.3f light %d overlay %d", class_7923.field_41178.getId(stack.method_7909()),
                stack.profile == null ? "" : " profile " + stack.profile.getName(), mode, at.x, at.y, at.z, light, overlay));
    }
}

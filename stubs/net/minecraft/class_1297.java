// Stand-in for Minecraft's Entity (net.minecraft.entity.Entity).
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yaw;
    private boolean removed;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_2350 method_5735() { return class_2350.method_10150(yaw); }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public void method_5768(class_3218 world) {
        removed = true;
        world.removeEntity(this);
    }

    public UUID method_5667() { return uuid; }
    /**
     * A custom name is never used here; Minecraft's getName prefers one when set.
     */
    public class_2561 method_5477() { return class_2561.method_43471("entity." + class_7923.field_41177.getId(type).namespace() + "." + class_7923.field_41177.getId(type).path()); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public MinecraftServer method_5682() { return world.method_8503(); }
    public class_1937 method_37908() { return world; }

    /**
     * Minecraft also moves the bounding box here; this stub only stores the coordinates.
     */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setYaw(float yaw) { this.yaw = yaw; }
    public boolean isRemoved() { return removed; }
}

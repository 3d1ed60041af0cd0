// Stand-in for Minecraft's Direction (net.minecraft.util.math.Direction).
package net.minecraft;

public enum class_2350 {
    field_11033(1, -1, "down"), field_11036(0, -1, "up"), field_11043(3, 2, "north"),
    field_11035(2, 0, "south"), field_11039(5, 1, "west"), field_11034(4, 3, "east");
    private final int opposite, horizontal;
    private final String name;

    class_2350(int opposite, int horizontal, String name) {
        this.opposite = opposite;
        this.horizontal = horizontal;
        this.name = name;
    }

    public class_2350 method_10153() { return values()[opposite]; }
    public int method_10161() { return horizontal; }
    public float method_10144() { return (horizontal & 3) * 90; }
    public class_2351 method_10166() { return ordinal() < 2 ? class_2351.field_11052 : ordinal() < 4 ? class_2351.field_11051 : class_2351.field_11048; }
    public String method_15434() { return name; }

    // fromRotation (yaw 0 south, 90 west).
    public static class_2350 method_10150(double yaw) {
        return values()[new int[]{3, 4, 2, 5}[(int) Math.floor(yaw / 90.0 + 0.5) & 3]];
    }

    public enum class_2351 {
        field_11048, field_11052, field_11051;
        public boolean method_10178() { return this == field_11052; }
    }
}

// Stand-in for Minecraft's BlockPos (net.minecraft.util.math.BlockPos).
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);
    public static final class_9139<class_2540, class_2338> field_48404 = new class_9139<>() {
        public class_2338 decode(class_2540 buf) {
            long l = buf.readLong();
            return new class_2338((int) (l >> 38), (int) (l << 52 >> 52), (int) (l << 26 >> 38));
        }

        public void encode(class_2540 buf, class_2338 pos) {
            buf.writeLong(((long) pos.x & 0x3FFFFFFL) << 38 | ((long) pos.z & 0x3FFFFFFL) << 12 | ((long) pos.y & 0xFFFL));
        }
    };
    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    public class_2338 method_10095() { return new class_2338(x, y, z - 1); }
    /**
     * Prints as x,y,z, whereas the game's text also names each field.
     */
    @Override public String toString() { return x + "," + y + "," + z; }
}

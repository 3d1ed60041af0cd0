// Stand-in for Minecraft's ReadView (net.minecraft.storage.ReadView), reading from an NbtCompound.
package net.minecraft;

public class class_11368 {
    private final class_2487 nbt;
    public class_11368(class_2487 nbt) { this.nbt = nbt; }
    public class_2487 nbt() { return nbt; }

    public String method_71428(String key, String fallback) {
        String s = nbt.getString(key);
        return s == null ? fallback : s;
    }
}

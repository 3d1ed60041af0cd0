// Stand-in for Minecraft's WriteView (net.minecraft.storage.WriteView), writing into an NbtCompound.
package net.minecraft;

public class class_11372 {
    private final class_2487 nbt;
    public class_11372(class_2487 nbt) { this.nbt = nbt; }
    public class_2487 nbt() { return nbt; }
    public void method_71469(String key, String value) { nbt.put(key, value); }
    public void method_71478(String key) { nbt.remove(key); }
}

// Stand-in for Minecraft's BlockEntity (net.minecraft.block.entity.BlockEntity).
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        field_11867 = pos;
        cachedState = state;
    }

    // no data of its own, as in the game
    protected void method_11007(class_11372 view) {
    }

    protected void method_11014(class_11368 view) {
    }

    /**
     * Only the position is queued for saving here, whereas the game also updates neighbouring
     * comparators.
     */
    public void method_5431() {
        if (field_11863 != null) field_11863.unsaved.add(field_11867);
    }

    public class_2680 method_11010() { return cachedState; }
    public class_2338 method_11016() { return field_11867; }
    public class_1937 method_10997() { return field_11863; }
    public class_2596<class_2602> method_38235() { return null; }
    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); }

    public final class_2487 method_38244(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        method_11007(new class_11372(nbt));
        return nbt;
    }

    public class_2591<?> getType() { return type; }
    public void setWorld(class_1937 world) { field_11863 = world; }
    public void setCachedState(class_2680 state) { cachedState = state; }
    public void readNbt(class_2487 nbt) { method_11014(new class_11368(nbt)); }
}

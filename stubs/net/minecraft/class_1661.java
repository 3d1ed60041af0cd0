// Stand-in for Minecraft's PlayerInventory (net.minecraft.entity.player.PlayerInventory): 36 main slots, 0-8 hotbar.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    private final class_2371<class_1799> main = class_2371.method_10213(36, class_1799.field_8037);
    public int selectedSlot;
    public int changes;
    public class_1661(class_1657 player) { this.field_7546 = player; }
    public class_1799 mainHand() { return main.get(selectedSlot); }

    public boolean method_7379(class_1799 stack) {
        // Minecraft also compares components; this stub matches on the item alone.
        return main.stream().anyMatch(s -> !s.method_7960() && s.method_31574(stack.method_7909()));
    }

    public int method_7376() {
        for (int i = 0; i < main.size(); i++) {
            if (main.get(i).method_7960()) return i;
        }
        return -1;
    }

    /** Tops up stacks of the same item, then fills the first empty slot; the argument keeps what did not fit. */
    public boolean method_7394(class_1799 stack) {
        for (class_1799 s : main) {
            int n = Math.min(stack.method_7947(), s.method_7914() - s.method_7947());
            if (!s.method_7960() && s.sameItem(stack) && n > 0) {
                s.method_7933(n);
                stack.method_7934(n);
            }
        }
        int free = method_7376();
        if (!stack.method_7960() && free >= 0) main.set(free, stack.method_7971(stack.method_7947()));
        method_5431();
        return stack.method_7960();
    }

    /**
     * Minecraft's player inventory also counts armor and offhand slots; here only the 36 main ones
     * exist.
     */
    @Override public int method_5439() { return main.size(); }
    @Override public boolean method_5442() { return main.stream().allMatch(class_1799::method_7960); }
    @Override public class_1799 method_5438(int slot) { return slot >= 0 && slot < main.size() ? main.get(slot) : class_1799.field_8037; }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 taken = class_1262.method_5430(main, slot, amount);
        method_5431();
        return taken;
    }

    @Override public class_1799 method_5441(int slot) { return class_1262.method_5428(main, slot); }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        main.set(slot, stack);
        method_5431();
    }

    @Override public void method_5431() { changes++; }
    @Override public boolean method_5443(class_1657 player) { return player == field_7546 && !field_7546.isRemoved(); }

    @Override
    public void method_5448() {
        main.clear();
        method_5431();
    }
}

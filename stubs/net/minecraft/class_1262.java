// Stand-in for Minecraft's Inventories (net.minecraft.inventory.Inventories).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1262 {
    private class_1262() { }

    /** writeData: non-empty stacks with their "Slot" under "Items"; an empty list only when setIfEmpty. */
    public static void method_5427(class_11372 view, class_2371<class_1799> stacks, boolean setIfEmpty) {
        List<class_2487> list = new ArrayList<>();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).method_7960()) {
                class_2487 nbt = stacks.get(i).toNbt();
                nbt.put("Slot", i);
                list.add(nbt);
            }
        }
        if (list.isEmpty() && !setIfEmpty) view.method_71478("Items");
        else view.nbt().put("Items", list);
    }

    /** readData: sets each listed slot; other slots stay as they are. */
    public static void method_5429(class_11368 view, class_2371<class_1799> stacks) {
        for (class_2487 nbt : view.nbt().getList("Items")) {
            int slot = nbt.getInt("Slot", -1);
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, class_1799.fromNbt(nbt));
        }
    }

    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0
                ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }
}

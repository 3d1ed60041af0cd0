// Stand-in for Minecraft's ScreenHandler (net.minecraft.screen.ScreenHandler): a menu of slots plus the cursor stack.
package net.minecraft;

public abstract class class_1703 {
    public static final int field_30730 = -999;
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    public final int field_7763;
    private final class_3917<?> type;
    private class_1799 cursor = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        field_7763 = syncId;
    }

    public class_1735 method_7611(int index) { return field_7761.get(index); }
    public class_1799 method_34255() { return cursor; }
    public void method_34254(class_1799 stack) { cursor = stack; }
    /**
     * Minecraft sends the slot and cursor state to the client; here it is only logged.
     */
    public void method_34252() { standin.HostLog.add("menu sync " + field_7763 + " slots " + field_7761.size() + " cursor " + cursor); }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public boolean method_7604(class_1657 player, int id) { return false; }
    public abstract class_1799 method_7601(class_1657 player, int slot);
    public abstract boolean method_7597(class_1657 player);

    // one method, one normal exit: the mixin injects at HEAD and TAIL
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        boolean inRange = slotIndex >= 0 && slotIndex < field_7761.size();
        // Minecraft also handles clone, quick-craft and pick-up-all clicks; this stub supports
        // only its four action types, with no per-slot insert, take or limit checks.
        if (actionType == class_1713.field_7790 && (button == 0 || button == 1)) {
            if (slotIndex == field_30730) {
                if (!cursor.method_7960()) player.drop(cursor.method_7971(button == 0 ? cursor.method_7947() : 1));
            } else if (inRange) {
                class_1735 slot = field_7761.get(slotIndex);
                class_1799 stack = slot.method_7677();
                if (stack.method_7960()) {
                    if (!cursor.method_7960()) slot.method_7673(cursor.method_7971(button == 0 ? cursor.method_7947() : 1));
                } else if (cursor.method_7960()) {
                    cursor = slot.method_7671(button == 0 ? stack.method_7947() : (stack.method_7947() + 1) / 2);
                } else if (same(stack, cursor)) {
                    int n = Math.min(button == 0 ? cursor.method_7947() : 1, stack.method_7914() - stack.method_7947());
                    stack.method_7939(stack.method_7947() + Math.max(n, 0));
                    cursor.method_7934(Math.max(n, 0));
                    slot.method_7673(stack);
                } else {
                    slot.method_7673(cursor);
                    cursor = stack;
                }
            }
        } else if (actionType == class_1713.field_7794 && inRange) {
            // Minecraft repeats the quick move while it returns a stack matching what is left in
            // the slot; here it runs once.
            method_7601(player, slotIndex);
        } else if (actionType == class_1713.field_7791 && inRange && button >= 0 && button < 9) {
            class_1661 inventory = player.method_31548();
            class_1735 slot = field_7761.get(slotIndex);
            class_1799 hotbar = inventory.method_5438(button);
            inventory.method_5447(button, slot.method_7677());
            slot.method_7673(hotbar);
        } else if (actionType == class_1713.field_7795 && inRange && cursor.method_7960()) {
            class_1799 stack = field_7761.get(slotIndex).method_7677();
            if (!stack.method_7960()) player.drop(field_7761.get(slotIndex).method_7671(button == 0 ? 1 : stack.method_7947()));
        }
        if (cursor.method_7960()) cursor = class_1799.field_8037;
    }

    // host: quick move of a slot's stack from its side of split (slots [0, split) | [split, size)) to the other
    protected class_1799 quickMoveAcross(int index, int split) {
        class_1735 slot = field_7761.get(index);
        class_1799 stack = slot.method_7677();
        if (stack.method_7960()) return class_1799.field_8037;
        class_1799 before = stack.method_7972();
        boolean moved = index < split ? insert(stack, split, field_7761.size()) : insert(stack, 0, split);
        slot.method_7673(stack.method_7960() ? class_1799.field_8037 : stack);
        return moved ? before : class_1799.field_8037;
    }

    // host: into slots [start, end), same item first, then empty ones
    protected boolean insert(class_1799 stack, int start, int end) {
        // Minecraft's insertItem also takes a reverse-order flag and checks each slot's limit and
        // canInsert; this one does not.
        int before = stack.method_7947();
        for (int i = start; i < end && !stack.method_7960(); i++) {
            class_1735 slot = field_7761.get(i);
            class_1799 there = slot.method_7677();
            if (!there.method_7960() && same(there, stack) && there.method_7947() < there.method_7914()) {
                int n = Math.min(stack.method_7947(), there.method_7914() - there.method_7947());
                there.method_7939(there.method_7947() + n);
                stack.method_7934(n);
                slot.method_7673(there);
            }
        }
        for (int i = start; i < end && !stack.method_7960(); i++) {
            if (field_7761.get(i).method_7677().method_7960()) field_7761.get(i).method_7673(stack.method_7971(stack.method_7947()));
        }
        return stack.method_7947() != before;
    }

    // host: the cursor stack goes back to the inventory or is dropped
    public void close(class_1657 player) {
        if (!cursor.method_7960() && !player.method_31548().method_7394(cursor)) player.drop(cursor);
        cursor = class_1799.field_8037;
    }

    public class_3917<?> getType() { return type; }

    /**
     * Minecraft compares all item components; here only the item and the profile field are
     * compared.
     */
    private static boolean same(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909() && java.util.Objects.equals(a.profile, b.profile); }
}

/*
 * Implements the standard inventory operations as default methods over one item list supplied by
 * the implementing class. That class then has to provide only getItems() and method_5431. Reads
 * return the stored stacks, not copies. The overrides that set or clear slots call method_5431
 * afterwards. The two NBT helpers work as a pair: the writer keeps empty slots, and the reader
 * clears the list before refilling it.
 */
package com.valdarex.priest.block.entity;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

/**
 * An inventory backed by the list getItems() returns; every other member works on that list.
 */
public interface ImplementedInventory extends class_1263 {
    class_2371<class_1799> getItems();

    @Override
    default int method_5439() {
        return getItems().size();
    }

    @Override
    default boolean method_5442() {
        // Returns false at the first non-empty stack, so a list with no non-empty stack, including
        // a zero-length list, counts as empty.
        for (class_1799 stack : getItems()) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    default class_1799 method_5438(int slot) {
        return getItems().get(slot);
    }

    @Override
    default class_1799 method_5434(int slot, int count) {
        class_1799 stack = getItems().get(slot);
        if (stack.method_7960()) {
            return class_1799.field_8037;
        }
        // Splits a copy off the stored stack. With 5 items and count 3, the copy gets 3 and the
        // slot keeps 2. With count 10, the copy gets all 5 and the slot drops to 0.
        class_1799 taken = stack.method_7972();
        taken.method_7939(Math.min(count, stack.method_7947()));
        stack.method_7939(stack.method_7947() - taken.method_7947());
        // A stack drained to 0 is swapped for the shared empty stack field_8037.
        if (stack.method_7960()) {
            getItems().set(slot, class_1799.field_8037);
        }
        method_5431();
        return taken;
    }

    @Override
    default class_1799 method_5441(int slot) {
        // List.set returns the previous element, so the stack that was in the slot is returned as
        // it was.
        class_1799 stack = getItems().set(slot, class_1799.field_8037);
        method_5431();
        return stack;
    }

    @Override
    default void method_5447(int slot, class_1799 stack) {
        getItems().set(slot, stack);
        method_5431();
    }

    @Override
    default boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    default void method_5448() {
        getItems().clear();
        method_5431();
    }

    /**
     * Writes the slot list even when every slot is empty, so a cleared slot replaces the old one.
     */
    default void writeInventoryNbtWithEmpty(class_11372 view) {
        class_1262.method_5427(view, getItems(), true);
    }

    /**
     * Empties every slot first, since only non-empty slots are stored.
     */
    default void readInventoryNbtWithEmpty(class_11368 view) {
        getItems().clear();
        class_1262.method_5429(view, getItems());
    }
}

/*
 * Rod item that strips every status effect from a living entity. canCleanse reports whether there
 * is anything to remove, and cleanse removes it. Both are static and take the target, so callers
 * decide when to run them. The tooltip override places the rod's own translated line ahead of the
 * inherited lines.
 */
package com.valdarex.priest.item.custom;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class CleansingRodItem extends PriestItem {

    public CleansingRodItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * True when the target's active-effect map has at least one entry; for an entity with no
     * effects it returns false, letting callers skip cleanse.
     */
    public static boolean canCleanse(class_1309 target) {
        return !target.method_6088().isEmpty();
    }

    public static void cleanse(class_1309 target) {
        // The values are copied first because removing effects while iterating the live map would
        // change it mid-loop and can throw ConcurrentModificationException.
        List<class_1293> effectsCopy = new ArrayList<>(target.method_6088().values());

        for (class_1293 effectInstance : effectsCopy) {
            // Each removal goes by the effect type read from the copied instance.
            target.method_6016(effectInstance.method_5579());
        }
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
                              Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.priest.rod_of_cleansing.tooltip"));
        super.method_67187(stack, context, displayComponent, textConsumer, type);
    }

}

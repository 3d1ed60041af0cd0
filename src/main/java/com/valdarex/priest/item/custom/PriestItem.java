/*
 * Common superclass for the mod's priest items, so other code can detect them with instanceof
 * PriestItem; its one override answers false for every input.
 */
package com.valdarex.priest.item.custom;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

// Hierarchy class for all Priest items
public class PriestItem extends class_1792 {

    public PriestItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7885(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1309 miner) {
        // Subclasses inherit this constant false unless they override the method themselves.
        return false;
    }

}

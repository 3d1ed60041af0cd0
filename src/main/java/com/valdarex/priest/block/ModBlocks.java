package com.valdarex.priest.block;

import com.valdarex.priest.block.custom.PriestCrossBlock;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {
    public static final class_2248 PRIEST_CROSS = registerBlock("priest_cross", settings -> new PriestCrossBlock(settings.method_9632(2.0f).method_22488()));

    /**
     * Registers the block under priest:<name>, then its block item under the same id, so
     * method_8389 finds the item.
     */
    private static class_2248 registerBlock(String name, Function<class_4970.class_2251, class_2248> blockConstructor) {
        class_2960 id = class_2960.method_60655("priest", name);
        class_2248 block = blockConstructor.apply(class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, id)));
        class_2378.method_10230(class_7923.field_41175, id, block);
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id))));
        return block;
    }

    /**
     * Calling this loads the class, which runs the registration above.
     */
    public static void registerBlocks() {
    }
}

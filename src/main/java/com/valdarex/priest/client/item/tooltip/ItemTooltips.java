/*
 * Adds tooltip lines for the mod's three items and for the cross block's item. A matching stack
 * shows its detailed description only while Shift is held, and a generic more-info hint otherwise.
 * The cross also gets one summary line in both cases. Stacks of any other item leave the lines
 * untouched.
 */
package com.valdarex.priest.client.item.tooltip;

import com.valdarex.priest.block.ModBlocks;
import com.valdarex.priest.item.ModItems;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ItemTooltips {
    public static void registerTooltips() {
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            String translateKey = null;

            if (stack.method_31574(ModItems.SCEPTER_OF_SHAME)) {
                translateKey = "item.priest.scepter_of_shame.tooltip.detail";
            } else if (stack.method_31574(ModItems.ROD_OF_CLEANSING)) {
                translateKey = "item.priest.rod_of_cleansing.tooltip.detail";
            } else if (stack.method_31574(ModItems.BIBLE_OF_BLESSINGS)) {
                translateKey = "item.priest.bible_of_blessings.tooltip.detail";
            } else if (stack.method_31574(ModBlocks.PRIEST_CROSS.method_8389())) {
                // This line is added before the Shift check, so the summary sits above the detail
                // or hint line.
                lines.add(class_2561.method_43471("block.priest.priest_cross.tooltip"));
                translateKey = "block.priest.priest_cross.tooltip.detail";
            }

            if (translateKey != null) {
                // Shift is checked every time the callback runs, so the line shown depends on the
                // key state at that moment.
                if (class_437.method_25442()) {
                    lines.add(class_2561.method_43471(translateKey));
                } else {
                    lines.add(class_2561.method_43471("item.tooltip.more_info"));
                }
            }
        });
    }
}

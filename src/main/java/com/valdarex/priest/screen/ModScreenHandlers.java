/*
 * Registers the priest cross screen handler type under priest:priest_cross_screen_handler when
 * this class is initialized. The ExtendedScreenHandlerType carries a block position as opening
 * data, encoded with class_2338.field_48404, and builds a PriestCrossScreenHandler from it.
 */
package com.valdarex.priest.screen;

import com.valdarex.priest.screen.custom.PriestCrossScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    public static final class_3917<PriestCrossScreenHandler> PRIEST_CROSS_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187,
                    class_2960.method_60655("priest", "priest_cross_screen_handler"),
                    new ExtendedScreenHandlerType<>((syncId, playerInventory, pos) -> new PriestCrossScreenHandler(syncId, playerInventory, pos), class_2338.field_48404));
    /**
     * Empty on purpose of effect: calling it forces class initialization, and that performs the
     * registration in the field above.
     */
    public static void registerScreenHandlers() {
    }
}

/*
 * Registers the block entity type for the priest cross under the mod's namespace, binding
 * PriestCrossBlockEntity to the PRIEST_CROSS block.
 */
package com.valdarex.priest.block.entity;

import com.valdarex.priest.Priest;
import com.valdarex.priest.block.ModBlocks;
import com.valdarex.priest.block.entity.custom.PriestCrossBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    //BlockEntities:

    public static final class_2591<PriestCrossBlockEntity> PRIEST_CROSS_BE;

    static {
        PRIEST_CROSS_BE = class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(Priest.MOD_ID, "priest_cross_be"),
                FabricBlockEntityTypeBuilder.create(PriestCrossBlockEntity::new, ModBlocks.PRIEST_CROSS).build());
    }

    /**
     * Calling this loads the class and so runs the static block above; without the call, the type
     * would not be registered during initialization.
     */
    public static void registerBlockEntities() {

    }
}

/*
 * Declares the generated models for the mod's blocks and items. The cross's block state first
 * picks between a plain model and one with a hanging person according to PLAYER_HANGING. It then
 * rotates whichever model was picked by the block's horizontal facing, so each combination of the
 * two properties resolves to one model and one rotation. Three items are registered against flat
 * model templates.
 */
package com.valdarex.priest.client.datagen;

import com.valdarex.priest.block.ModBlocks;
import com.valdarex.priest.block.custom.PriestCrossBlock;
import com.valdarex.priest.item.ModItems;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2350;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4925;
import net.minecraft.class_4926;
import net.minecraft.class_4943;

@Environment(EnvType.CLIENT)
public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        class_2960 playerNotHangingIdentifier = class_2960.method_60655("priest", "block/priest_cross");
        // The hanging path is passed first to the boolean map below, so it is used when
        // PLAYER_HANGING is true and the plain path when it is false. The facing map then gives
        // only the four horizontal directions a rotation each.
        class_2960 playerHangingIdentifier = class_2960.method_60655("priest", "block/priest_cross_hanging_person");

        // Apply variants - this determines which model gets used based on blockstate,
        // then rotate the model by the facing direction
        class_4925 crossBlockState = class_4925.method_67852(ModBlocks.PRIEST_CROSS)
                .method_67859(class_4910.method_25565(PriestCrossBlock.PLAYER_HANGING,
                        class_4910.method_67835(playerHangingIdentifier),
                        class_4910.method_67835(playerNotHangingIdentifier)))
                .method_25775(class_4926.method_67869(class_2741.field_12481)
                        .method_25794(class_2350.field_11034, class_4910.field_56785)
                        .method_25794(class_2350.field_11035, class_4910.field_56786)
                        .method_25794(class_2350.field_11039, class_4910.field_56787)
                        .method_25794(class_2350.field_11043, class_4910.field_56780));

        // Apply the blockstate configuration
        blockStateModelGenerator.field_22830.accept(crossBlockState);
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        // The bible uses one template, while the scepter and the rod share another.
        itemModelGenerator.method_65442(ModItems.BIBLE_OF_BLESSINGS, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.SCEPTER_OF_SHAME, class_4943.field_49915);
        itemModelGenerator.method_65442(ModItems.ROD_OF_CLEANSING, class_4943.field_49915);
    }
}

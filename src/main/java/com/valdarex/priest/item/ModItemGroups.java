/*
 * Builds and registers one item group under the identifier priest:priest. The group takes its
 * title from the "itemgroup.priest" translation key, uses a Bible of Blessings stack as its icon,
 * and lists the three priest items followed by the priest cross.
 */
package com.valdarex.priest.item;

import com.valdarex.priest.block.ModBlocks;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    public static final class_1761 PRIEST_GROUP = class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("priest", "priest"),
            FabricItemGroup.builder().method_47321(class_2561.method_43471("itemgroup.priest"))
                    .method_47320(() -> new class_1799(ModItems.BIBLE_OF_BLESSINGS))
                    .method_47317((displayContext, entries) -> {
                        // Entries are added in display order, so reordering these calls reorders
                        // the group.
                        entries.method_45421(ModItems.BIBLE_OF_BLESSINGS);
                        entries.method_45421(ModItems.SCEPTER_OF_SHAME);
                        entries.method_45421(ModItems.ROD_OF_CLEANSING);

                        entries.method_45421(ModBlocks.PRIEST_CROSS);
                    }).method_47324());

    /**
     * Has no body; calling it still forces this class to initialize, which builds and registers
     * PRIEST_GROUP.
     */
    public static void registerItemGroups() {
    }
}

/*
 * Creates and registers three items under the "priest" namespace, each built by a lambda that
 * adjusts the supplied settings before calling the item's constructor. registerItem hands over
 * settings already carrying the item's registry key and then registers the result, so the
 * constructor and the registry both see the same identifier. Registration happens while the static
 * fields initialize.
 */
package com.valdarex.priest.item;

import com.valdarex.priest.item.custom.CleansingRodItem;
import com.valdarex.priest.item.custom.HolyRodItem;
import com.valdarex.priest.item.custom.ShameRodItem;

import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {
    public static final class_1792 BIBLE_OF_BLESSINGS = registerItem("bible_of_blessings", settings -> new HolyRodItem(settings.method_7889(1).method_24359()));
    public static final class_1792 SCEPTER_OF_SHAME = registerItem("scepter_of_shame", settings -> new ShameRodItem(settings.method_7889(1).method_24359()));
    public static final class_1792 ROD_OF_CLEANSING = registerItem("rod_of_cleansing", settings -> new CleansingRodItem(settings.method_7889(1).method_24359()));

    /**
     * The name becomes the path of priest:<name>; for example, "scepter_of_shame" gives
     * priest:scepter_of_shame. The key stored in the settings and the registry entry are both
     * built from that one name, so they cannot disagree.
     */
    private static class_1792 registerItem(String name, Function<class_1792.class_1793, class_1792> itemConstructor) {
        class_1792 item = itemConstructor.apply(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("priest", name))));
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("priest", name), item);
    }

    /**
     * Has no body; a call still forces class initialization, which runs the three registerItem
     * calls above.
     */
    public static void registerModItems() {
    }
}

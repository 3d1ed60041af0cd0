// Stand-in host: the game's bootstrap, registering (once) the vanilla content the mod reads.
package standin;

import net.minecraft.*;

public final class VanillaBootstrap {
    public static final class_2248 AIR = new class_2248(class_4970.class_2251.method_9637());
    private static boolean done;

    /**
     * Registers only these few entries, while the game's bootstrap registers all vanilla content;
     * any call after the first returns at once.
     */
    public static synchronized void run() {
        if (done) return;
        done = true;
        register(class_7923.field_41175, "air", AIR);
        effect("speed", class_4081.field_18271, 0x33EBFF);
        effect("regeneration", class_4081.field_18271, 0xCD5CAB);
        effect("strength", class_4081.field_18271, 0xFFC700);
        effect("slowness", class_4081.field_18272, 0x8BAFE0);
        effect("poison", class_4081.field_18272, 0x87A363);
        effect("weakness", class_4081.field_18272, 0x484D48);
        effect("glowing", class_4081.field_18273, 0x94A061);
        register(class_7923.field_41178, "player_head", new class_1792(new class_1792.class_1793()));
        register(class_7923.field_41177, "armor_stand", class_1299.field_6131);
        register(class_7923.field_41177, "lightning_bolt", class_1299.field_6112);
        register(class_7923.field_41172, "ui.button.click", class_3417.field_15015.comp_349());
    }

    private static void effect(String name, class_4081 category, int color) {
        register(class_7923.field_41174, name, new class_1291(category, color));
    }

    private static <V, T extends V> void register(class_2378<V> registry, String path, T value) {
        class_2378.method_10230(registry, class_2960.method_60655("minecraft", path), value);
    }
}

/*
 * Registers five sound events in class_7923.field_41172, each under priest:<name>, when the class
 * is initialized; the static fields keep the registered objects.
 */
package com.valdarex.priest.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    public static final class_3414 PRIEST_SUMMON_CROSS = registerSound("priest_summon_cross");
    public static final class_3414 PRIEST_EFFECT_BLESSING = registerSound("priest_effect_blessing");
    public static final class_3414 PRIEST_EFFECT_SHAME = registerSound("priest_effect_shame");
    public static final class_3414 PRIEST_EFFECT_CLEANSE = registerSound("priest_effect_cleanse");
    public static final class_3414 PRIEST_CROSS_NAIL_PERSON = registerSound("priest_cross_nail_person");

    private static class_3414 registerSound(String name) {
        class_2960 id = class_2960.method_60655("priest", name);
        // method_47908 builds the event from the same id it is registered under, and method_10230
        // returns the registered value, which becomes the field.
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * Calling this loads the class, which runs the five registrations above.
     */
    public static void registerSounds() {
    }
}

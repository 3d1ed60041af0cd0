package com.valdarex.priest.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1291;
import net.minecraft.class_4081;
import net.minecraft.class_5250;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * Utility class for working with status effects.
 */
public class StatusEffectUtils {
    
    /**
     * Filled only by initialize(). Until it runs, both random getters return null, and calling it
     * again appends every entry a second time.
     */
    private static final List<class_6880<class_1291>> BENEFICIAL_EFFECTS = new ArrayList<>();
    private static final List<class_6880<class_1291>> HARMFUL_EFFECTS = new ArrayList<>();
    private static final Random RANDOM = new Random();
    
    /**
     * Initializes the beneficial and harmful status effect lists.
     */
    public static void initialize() {
        for (class_6880<class_1291> statusEffectEntry : class_7923.field_41174.method_40295()) {
            class_1291 statusEffect = statusEffectEntry.comp_349();
            // Entries whose method_18792() value matches neither constant go into neither list.
            if (statusEffect.method_18792() == class_4081.field_18271) {
                BENEFICIAL_EFFECTS.add(statusEffectEntry);
            } else if (statusEffect.method_18792() == class_4081.field_18272) {
                HARMFUL_EFFECTS.add(statusEffectEntry);
            }
        }
    }
    
    /**
     * Gets a random beneficial status effect as a registry entry.
     * @return A random beneficial status effect or null if none exist.
     */
    public static class_6880<class_1291> getRandomBeneficialEffect() {
        if (BENEFICIAL_EFFECTS.isEmpty()) {
            return null;
        }
        // nextInt(size) yields an index from 0 to size - 1, so each stored entry is equally
        // likely.
        return BENEFICIAL_EFFECTS.get(RANDOM.nextInt(BENEFICIAL_EFFECTS.size()));
    }
    
    /**
     * Gets a random harmful status effect as a registry entry.
     * @return A random harmful status effect or null if none exist.
     */
    public static class_6880<class_1291> getRandomHarmfulEffect() {
        if (HARMFUL_EFFECTS.isEmpty()) {
            return null;
        }
        return HARMFUL_EFFECTS.get(RANDOM.nextInt(HARMFUL_EFFECTS.size()));
    }
    
    /**
     * Randomly determines an amplifier, biased towards lower values.
     * @param maxAmplifier The maximum amplifier level.
     * @param upgradeChance The chance to increase the amplifier per level.
     * @return The randomly chosen amplifier.
     */
    public static int getBiasedRandomAmplifier(int maxAmplifier, double upgradeChance) {
        // The result is k with chance p^k(1-p) below the cap, and p^max at the cap. With max 3 and
        // p 0.5, the odds are 0: 50%, 1: 25%, 2: 12.5%, 3: 12.5%. A max of zero or less always
        // gives 0.
        int amplifier = 0;
        for (int i = 0; i < maxAmplifier; i++) {
            // Roll for an upgrade with the provided upgrade chance
            if (RANDOM.nextDouble() < upgradeChance) {
                // If it succeeds, increase the amplifier by 1
                amplifier++;
            } else {
                // If it fails at any point, no further rolls are made
                break; 
            }
        }
        return amplifier;
    }
    
    /**
     * Gets the translated name for a given status effect entry.
     * @param effectEntry The registry entry of the status effect.
     * @return The translatable text object.
     */
    public static class_5250 getTranslatedName(class_6880<class_1291> effectEntry) {
        class_1291 effect = effectEntry.comp_349();
        // Throws ClassCastException if method_5560() returns something other than a class_5250.
        return (class_5250) effect.method_5560();
    }
  
}

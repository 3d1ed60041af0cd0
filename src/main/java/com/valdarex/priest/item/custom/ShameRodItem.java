/*
 * Punishing counterpart of HolyRodItem: applyEffect gives the target one random harmful status
 * effect, picked with StatusEffectUtils, and returns which effect it applied. The effect lasts
 * 6000 ticks and uses the same amplifier call as the blessing, so only the effect pool and the
 * duration differ. The tooltip override adds the scepter's translated line ahead of the inherited
 * lines.
 */
package com.valdarex.priest.item.custom;

import com.valdarex.priest.util.StatusEffectUtils;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_6880;

public class ShameRodItem extends PriestItem {

    public ShameRodItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Static, so it needs no item instance; the returned entry is the same one just applied to the
     * target.
     */
    public static class_6880<class_1291> applyEffect(class_1309 target) {
        class_6880<class_1291> effectEntry = StatusEffectUtils.getRandomHarmfulEffect();
        target.method_6092(new class_1293(effectEntry, 6000, StatusEffectUtils.getBiasedRandomAmplifier(4, 0.35)));
        return effectEntry;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
                                Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.priest.scepter_of_shame.tooltip"));
        super.method_67187(stack, context, displayComponent, textConsumer, type);
    }

}

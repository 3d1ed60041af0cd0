package com.valdarex.priest.item;

import com.valdarex.priest.util.StatusEffectUtils;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_6880;

/**
 * HolyRod — applies a random beneficial status effect to a target entity.
 */
public class HolyRodItem extends class_1792 {

    public HolyRodItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Prevents this rod from breaking blocks entirely.
     */
    @Override
    public boolean method_7885(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1309 miner) {
        return false;
    }

    // -------------------------------------------------------------------------
    // Effect application
    // -------------------------------------------------------------------------

    /**
     * Applies a random beneficial status effect to the given entity.
     *
     * <p>Does NOT strip existing effects.
     *
     * @param target The entity to buff.
     * @return The effect that was applied.
     */
    public static class_6880<class_1291> applyEffect(class_1309 target) {
        class_6880<class_1291> effectEntry = StatusEffectUtils.getRandomBeneficialEffect();
        // Duration is in game ticks: 36000 ticks at 20 per second is 30 minutes, six times the
        // shame rod's 6000. The amplifier is drawn fresh on every call.
        target.method_6092(new class_1293(
                effectEntry,
                36000,
                StatusEffectUtils.getBiasedRandomAmplifier(4, 0.35)
        ));
        // Only the effect type is returned, so callers cannot tell which amplifier was applied.
        return effectEntry;
    }

}

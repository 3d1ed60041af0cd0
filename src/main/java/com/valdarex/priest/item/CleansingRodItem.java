package com.valdarex.priest.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * CleansingRod — strips all active status effects from a target entity.
 */
public class CleansingRodItem extends class_1792 {

    public CleansingRodItem(class_1792.class_1793 settings) {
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
    // Cleanse logic
    // -------------------------------------------------------------------------

    /**
     * Strips ALL active status effects from the given entity.
     *
     * <p>Iterates a snapshot of the effect list to avoid ConcurrentModificationException
     * when removing effects mid-iteration.
     *
     * @param target The entity to cleanse. No effect if they have no active effects.
     * @return true if any effects were removed, false if the target was already clean.
     */
    public static boolean cleanse(class_1309 target) {
        // values() is backed by the target's live effect map, so removing effects while looping
        // over it directly would throw ConcurrentModificationException.
        // Snapshot to avoid ConcurrentModificationException while iterating
        List<class_1293> effectsCopy = new ArrayList<>(target.method_6088().values());
        for (class_1293 effectInstance : effectsCopy) {
            // Each effect is removed by its type, so one call clears that effect whatever its
            // level or remaining time.
            target.method_6016(effectInstance.method_5579());
        }
        // The result comes from the snapshot taken before removal: an entity with no effects
        // returns false, and any non-empty snapshot returns true.
        return !effectsCopy.isEmpty();
    }

}

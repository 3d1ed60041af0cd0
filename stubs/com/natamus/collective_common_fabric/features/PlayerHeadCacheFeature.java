// Stand-in for Collective's PlayerHeadCacheFeature (com.natamus.collective_common_fabric.features.PlayerHeadCacheFeature).
package com.natamus.collective_common_fabric.features;

import com.mojang.authlib.GameProfile;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class PlayerHeadCacheFeature {
    private static final Map<String, class_1799> CACHE = new ConcurrentHashMap<>();
    private static volatile boolean enabled;
    public static void enableHeadCaching() { enabled = true; }

    /** A minecraft:player_head stack carrying the profile, cached by name; EMPTY while caching is off or the item is missing. */
    public static class_1799 cachePlayer(String name, GameProfile profile) {
        class_1792 head = class_7923.field_41178.get(class_2960.method_60655("minecraft", "player_head"));
        if (!enabled || head == null) return class_1799.field_8037;
        return CACHE.computeIfAbsent(name, n -> {
            class_1799 stack = new class_1799(head);
            stack.profile = profile;
            return stack;
        }).method_7972();
    }
}

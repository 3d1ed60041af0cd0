// Stand-in for Minecraft's HandledScreens (net.minecraft.client.gui.screen.ingame.HandledScreens).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    @FunctionalInterface
    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 inventory, class_2561 title);
    }

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        if (PROVIDERS.putIfAbsent(type, provider) != null) throw new IllegalStateException("Duplicate screen registration for " + type);
    }

    @SuppressWarnings("unchecked")
    public static class_437 open(class_3917<?> type, class_1703 handler, class_1661 inventory, class_2561 title) {
        class_3930<class_1703, ?> provider = (class_3930<class_1703, ?>) PROVIDERS.get(type);
        // Throws on a type with no registered screen, where the game only logs a warning and opens
        // nothing.
        if (provider == null) throw new IllegalStateException("No screen registered for " + type);
        return provider.create(handler, inventory, title);
    }
}

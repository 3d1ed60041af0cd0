// Stand-in for Minecraft's Item (net.minecraft.item.Item).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    private final int maxCount;
    public class_1792(class_1793 settings) { this.maxCount = settings.maxCount; }
    @Override public class_1792 method_8389() { return this; }
    public int maxCount() { return maxCount; }
    public boolean method_7885(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1309 miner) { return true; }
    public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> textConsumer, class_1836 type) { }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.getId(this);
        return id == null ? "unregistered item" : id.toString();
    }

    public static class class_1793 {
        private int maxCount = 64;
        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 method_24359() { return this; }
        /**
         * The key is ignored in this stub, whereas the game's settings keep it and the item
         * constructor fails when no key was set.
         */
        public class_1793 method_63686(class_5321<class_1792> key) { return this; }
    }

    public interface class_9635 {
        class_9635 field_51353 = new class_9635() { };
    }
}

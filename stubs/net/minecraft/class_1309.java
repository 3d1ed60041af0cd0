// Stand-in for Minecraft's LivingEntity (net.minecraft.entity.LivingEntity).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    protected class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    public Map<class_6880<class_1291>, class_1293> method_6088() { return effects; }
    public boolean method_6016(class_6880<class_1291> effect) { return effects.remove(effect) != null; }

    /**
     * Unlike Minecraft, there is no immunity check and no merge with an effect already held: it
     * replaces the entry and returns true.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
}

// Stand-in for Minecraft's EnumProperty (net.minecraft.state.property.EnumProperty).
package net.minecraft;

import java.util.List;
import java.util.Locale;

public final class class_2754<T extends Enum<T>> extends class_2769<T> {
    public class_2754(String name, List<T> values) { super(name, values); }
    /**
     * Names values other than class_2350 by their lowercased constant name, where the game's enum
     * property uses each value's own string id.
     */
    @Override public String method_11901(T value) { return value instanceof class_2350 d ? d.method_15434() : value.name().toLowerCase(Locale.ROOT); }
}

// Stand-in for Minecraft's Property (net.minecraft.state.property.Property).
package net.minecraft;

import java.util.List;
import java.util.Optional;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected class_2769(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    public String method_11899() { return name; }
    public List<T> method_11898() { return values; }
    public abstract String method_11901(T value);
    public Optional<T> method_11900(String name) { return values.stream().filter(v -> method_11901(v).equals(name)).findFirst(); }
    /**
     * Gives only the name, where the game's toString also lists the value class and values.
     */
    @Override public String toString() { return name; }
}

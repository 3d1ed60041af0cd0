// Stand-in for Minecraft's StateManager (net.minecraft.state.StateManager): here only its Builder is used.
package net.minecraft;

import java.util.*;

public final class class_2689 {
    public static class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            properties.addAll(Arrays.asList(added));
            return this;
        }
    }
}

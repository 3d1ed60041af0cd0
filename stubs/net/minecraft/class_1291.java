// Stand-in for Minecraft's StatusEffect (net.minecraft.entity.effect.StatusEffect).
package net.minecraft;

public class class_1291 {
    private final class_4081 category;
    private final int color;

    public class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    public class_4081 method_18792() { return category; }

    public class_2561 method_5560() {
        class_2960 id = class_7923.field_41174.getId(this);
        // Unlike Minecraft, a '/' in the path is not turned into '.'.
        return class_2561.method_43471(id == null ? "effect.unregistered" : "effect." + id.namespace() + "." + id.path());
    }
}

// Stand-in for Minecraft's StatusEffectInstance (net.minecraft.entity.effect.StatusEffectInstance): type, duration, amplifier.
package net.minecraft;

public record class_1293(class_6880<class_1291> method_5579, int method_5584, int method_5578) {
    @Override
    public String toString() {
        return class_7923.field_41174.getId(method_5579.comp_349()) + " x" + (method_5578 + 1) + " for " + method_5584 + " ticks";
    }
}

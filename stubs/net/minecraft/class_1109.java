// Stand-in for Minecraft's PositionedSoundInstance (net.minecraft.client.sound.PositionedSoundInstance).
package net.minecraft;

public record class_1109(class_3414 sound, class_3419 category, float volume, float pitch) implements class_1113 {
    public static class_1109 method_47978(class_6880<class_3414> sound, float pitch) {
        return new class_1109(sound.comp_349(), class_3419.field_15250, 0.25f, pitch);
    }
}

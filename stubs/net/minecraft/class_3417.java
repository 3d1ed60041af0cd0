// Stand-in for Minecraft's SoundEvents (net.minecraft.sound.SoundEvents).
package net.minecraft;

public final class class_3417 {
    /**
     * A direct entry, not a registered one as in the game.
     */
    public static final class_6880<class_3414> field_15015 =
            class_6880.method_40223(class_3414.method_47908(class_2960.method_60655("minecraft", "ui.button.click")));
}

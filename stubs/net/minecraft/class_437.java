// Stand-in for Minecraft's Screen (net.minecraft.client.gui.screen.Screen).
package net.minecraft;

public abstract class class_437 {
    public static boolean shiftDown;
    protected final class_2561 field_22785;
    public class_310 field_22787;
    public class_327 field_22793;
    public int field_22789, field_22790;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /**
     * Reads the static shiftDown flag instead of polling the keyboard as the game does.
     */
    public static boolean method_25442() {
        return shiftDown;
    }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }

    protected abstract void method_25426();

    public abstract void method_25394(class_332 context, int mouseX, int mouseY, float delta);

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }

    public void method_16014(double mouseX, double mouseY) {
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontal, double vertical) {
        return false;
    }
}

// Stand-in for Minecraft's TooltipDisplayComponent (net.minecraft.component.type.TooltipDisplayComponent).
package net.minecraft;

public final class class_10712 {
    public static final class_10712 field_56318 = new class_10712();
}

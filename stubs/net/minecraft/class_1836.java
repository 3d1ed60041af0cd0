// Stand-in for Minecraft's TooltipType (net.minecraft.item.tooltip.TooltipType).
package net.minecraft;

public enum class_1836 {
    field_41070
}

// Stand-in for Minecraft's DataFixTypes (net.minecraft.datafixer.DataFixTypes).
package net.minecraft;

public enum class_4284 { field_19213 }

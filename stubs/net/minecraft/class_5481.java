// Stand-in for Minecraft's OrderedText (net.minecraft.text.OrderedText): one line of plain text.
package net.minecraft;

public record class_5481(String asString) { }

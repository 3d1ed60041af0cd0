// Stand-in for Minecraft's ShapeContext (net.minecraft.block.ShapeContext); no member is called.
package net.minecraft;

public interface class_3726 {
}

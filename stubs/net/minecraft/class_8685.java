// Stand-in for Minecraft's SkinTextures (net.minecraft.client.util.SkinTextures).
package net.minecraft;

public record class_8685(class_2960 comp_1626) {
}

// Stand-in for Minecraft's LightmapTextureManager (net.minecraft.client.render.LightmapTextureManager).
package net.minecraft;

public final class class_765 {
    public static int method_23687(int block, int sky) {
        return block << 4 | sky << 20;
    }
}

// Stand-in for Minecraft's DataProvider (net.minecraft.data.DataProvider).
package net.minecraft;

public interface class_2405 {
    void run();
}

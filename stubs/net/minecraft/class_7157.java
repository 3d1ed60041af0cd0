// Stand-in for Minecraft's CommandRegistryAccess (net.minecraft.command.CommandRegistryAccess); no member is called.
package net.minecraft;

public interface class_7157 {
}

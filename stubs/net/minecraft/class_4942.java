// Stand-in for Minecraft's Model (net.minecraft.client.data.Model): a template item model by its parent.
package net.minecraft;

public record class_4942(class_2960 parent) {
}

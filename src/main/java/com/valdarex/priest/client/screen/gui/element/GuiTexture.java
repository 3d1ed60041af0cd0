/*
 * Draws one fixed texture, optionally with a texture size that differs from the element size.
 */
package com.valdarex.priest.client.screen.gui.element;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3545;

@Environment(EnvType.CLIENT)
public class GuiTexture extends AbstractGuiElement {
    final class_2960 texture;
    final int textureWidth;
    final int textureHeight;

    public GuiTexture(class_2960 texture, int width, int height, int x, int y) {
        super(width, height, x, y);
        this.texture = texture;
        // The texture size defaults to the element size, matching the base getTextureSize
        // behaviour.
        textureWidth = width;
        textureHeight = height;
    }

    /**
     * Separate texture dimensions are passed to the base draw hook alongside the element size,
     * with the source origin fixed at 0,0.
     */
    public GuiTexture(class_2960 texture, int width, int height, int x, int y, int textureWidth, int textureHeight) {
        super(width, height, x, y);
        this.texture = texture;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    @Override
    protected class_2960 getTexture(class_332 context,
                                    int mouseX, int mouseY,
                                    int xOffset, int yOffset) {
        return texture;
    }

    @Override
    protected class_3545<Integer, Integer> getTextureSize() {
        // Overriding this lets the two constructors report different sizes.
        return new class_3545<>(textureWidth, textureHeight);
    }
}

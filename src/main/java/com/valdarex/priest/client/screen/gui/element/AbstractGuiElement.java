/*
 * Base for rectangular GUI elements whose x and y are relative to an offset the caller supplies on
 * every draw and hit test. The two final draw methods add that offset to the element's position,
 * skip drawing when the element is hidden, and pass absolute coordinates to overridable hooks.
 * Subclasses change what is drawn by returning a texture from getTexture, a texture size from
 * getTextureSize, or by overriding the hooks. The base background hook draws only when a texture
 * is returned.
 */
package com.valdarex.priest.client.screen.gui.element;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3545;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public abstract class AbstractGuiElement {
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    /**
     * Both draw methods check this flag, but isHovered ignores it, so a hidden element can still
     * report hover.
     */
    protected boolean shouldDraw = true;

    /**
     * The default returns null, which makes the base background hook draw nothing.
     */
    protected @Nullable class_2960 getTexture(class_332 context,
                                              int mouseX, int mouseY,
                                              int xOffset, int yOffset) {
        return null;
    }

    protected AbstractGuiElement(int width, int height, int x, int y) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }

    protected class_3545<Integer, Integer> getCoordinates() {
        return new class_3545<>(x, y);
    }

    protected class_3545<Integer, Integer> getSize() {
        return new class_3545<>(width, height);
    }
    /**
     * By default the texture is assumed to be exactly the size of the drawn area; subclasses
     * override this when the two differ.
     */
    protected class_3545<Integer, Integer> getTextureSize() {
        return getSize();
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void hide() {
        this.shouldDraw = false;
    }
    public void show() {
        this.shouldDraw = true;
    }

    /**
     * The bounds are half-open: with x 10, width 20 and offset 0, mouseX 10 through 29 counts as
     * hovering and 30 does not.
     */
    public boolean isHovered(int mouseX, int mouseY, int xOffset, int yOffset) {
        return mouseX >= xOffset + this.x && mouseX < xOffset + this.x + width &&
                mouseY >= yOffset + this.y && mouseY < yOffset + this.y + height;
    }

    public final void drawBackground(class_332 context, int mouseX, int mouseY, int xOffset, int yOffset) {
        // getTexture runs before the visibility check, so state a subclass updates inside it, such
        // as GuiButton's hover flag, still changes while the element is hidden.
        class_2960 texture = getTexture(context, mouseX, mouseY, xOffset, yOffset);
        class_3545<Integer, Integer> textureSize = getTextureSize();
        if (!shouldDraw) return;
        drawBackgroundThis(
                context,
                mouseX, mouseY, texture,
                xOffset + this.x, yOffset + this.y,
                this.width, this.height,
                textureSize.method_15442(), textureSize.method_15441(),
                xOffset, yOffset);
    }

    public final void drawForeground(class_332 context, int mouseX, int mouseY, int xOffset, int yOffset) {
        if (!shouldDraw) return;
        drawForegroundThis(
                context, mouseX, mouseY,
                xOffset + this.x, yOffset + this.y,
                this.width, this.height,
                xOffset, yOffset);
    }

    protected void drawBackgroundThis(class_332 context,
                                   int mouseX, int mouseY, class_2960 texture,
                                   int backgroundX, int backgroundY,
                                   int backgroundWidth, int backgroundHeight,
                                   int textureWidth, int textureHeight,
                                   int windowX, int windowY) {
        if (texture != null)
            context.method_25290(class_10799.field_56883,
                    texture,
                    backgroundX, backgroundY,
                    0.0F, 0.0F,
                    backgroundWidth, backgroundHeight,
                    textureWidth, textureHeight
            );
    }

    protected void drawForegroundThis(class_332 context,
                                   int mouseX, int mouseY,
                                   int backgroundX, int backgroundY,
                                   int textureWidth, int textureHeight,
                                   int windowX, int windowY) {

    }
}

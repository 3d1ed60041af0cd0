/*
 * Picks one of three textures on each draw from the hover and disabled state, and records whether
 * the pointer was over the button while doing so.
 */
package com.valdarex.priest.client.screen.gui.element;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_332;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class GuiButton extends AbstractGuiElement {
    class_2960 idleTexture;
    class_2960 hoverTexture;
    class_2960 disabledTexture;

    private boolean isDisabled = false;
    private boolean isHovered = false;

    public GuiButton(class_2960 idleTexture, @Nullable class_2960 hoverTexture, @Nullable class_2960 disabledTexture,
                      int width, int height, int x, int y) {
        super(width, height, x, y);
        this.idleTexture = idleTexture;
        this.hoverTexture = hoverTexture;
        this.disabledTexture = disabledTexture;
    }

    public void setDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    /**
     * The order of priority is hover, then disabled, then idle. The hover texture is used only
     * when it is set and the button is enabled. A disabled button with no disabled texture falls
     * back to idle, even under the pointer.
     */
    @Override
    protected class_2960 getTexture(class_332 context,
                                    int mouseX, int mouseY,
                                    int xOffset, int yOffset) {
        if (isHovered(mouseX, mouseY, xOffset, yOffset)) {
            // This is set even when the button is disabled, since it reflects pointer position
            // only.
            isHovered = true;
            if (hoverTexture != null && !isDisabled) return hoverTexture;
        } else {
            isHovered = false;
        }

        if (disabledTexture != null && isDisabled) return disabledTexture;
        return idleTexture;
    }
}

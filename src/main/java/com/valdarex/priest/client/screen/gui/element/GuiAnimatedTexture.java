/*
 * Holds an ordered list of frame textures and draws the one at the current index. Frames are
 * appended with addTexture, and the index moves with setFrame or nextFrame.
 */
package com.valdarex.priest.client.screen.gui.element;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class GuiAnimatedTexture extends AbstractGuiElement {
    List<class_2960> textures = new ArrayList<>();
    private int currentFrame = 0;

    public GuiAnimatedTexture(int width, int height, int x, int y) {
        super(width, height, x, y);
    }

    public GuiAnimatedTexture addTexture(class_2960 texture) {
        textures.add(texture);
        return this;
    }

    // Set a specific frame
    public void setFrame(int frame) {
        if (textures.isEmpty()) return;
        if (frame >= 0 && frame < textures.size()) {
            currentFrame = frame;
        } else {
            // Out-of-range frames wrap around instead of being rejected: with 4 frames, -1 becomes
            // 3 and 9 becomes 1.
            currentFrame = Math.floorMod(frame, textures.size());
        }
    }

    public void nextFrame() {
        if (textures.isEmpty()) return;
        currentFrame = (currentFrame + 1) % textures.size();
    }


    @Override
    protected class_2960 getTexture(class_332 context,
                                    int mouseX, int mouseY,
                                    int xOffset, int yOffset) {
        // With no frames nothing is drawn, because the base hook skips a null texture.
        if (textures.isEmpty()) return null;
        return textures.get(currentFrame);
    }
}

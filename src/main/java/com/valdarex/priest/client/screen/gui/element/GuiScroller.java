/*
 * The thumb of a scroll bar for a list that shows maxElementsVisible rows at a time. The caller
 * reports the list length with setCurrentElementsCount, which also disables the thumb when
 * everything fits, and reads getCurrentScrollStep to learn the first row to show. The step changes
 * either by dragging (handleMouseClick, handleMouseMove, then handleMouseRelease) or by scroll
 * deltas. It is converted to a pixel offset that moves both the drawn thumb and its hit box down
 * the track.
 */
package com.valdarex.priest.client.screen.gui.element;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class GuiScroller extends GuiButton {
    /**
     * How far the thumb can travel in pixels: track height minus thumb height, so 100 and 15 give
     * 85.
     */
    private final int maxThumbOffset;
    private final int maxElementsVisible;

    private boolean isDragging = false;
    private int currentElementsCount = 0;
    private int currentScrollStep = 0;

    public GuiScroller(class_2960 texture,
                        class_2960 hoveredTexture,
                        class_2960 disabledTexture,
                        int width, int height, int x, int y,
                        int scrollHeight, int maxElementsVisible) {
        super(texture, hoveredTexture, disabledTexture, width, height, x, y);
        this.maxThumbOffset = scrollHeight - height;
        this.maxElementsVisible = maxElementsVisible;
    }

    public void setCurrentElementsCount(int currentElementsCount) {
        this.currentElementsCount = currentElementsCount;
        // Shrinking the list keeps the step in range: step 12 with 10 elements and 5 visible drops
        // to 5.
        setDisabled(this.currentElementsCount <= maxElementsVisible);
        currentScrollStep = currentElementsCount > maxElementsVisible
                ? Math.min(currentScrollStep, currentElementsCount - maxElementsVisible)
                : 0;
    }

    public int getCurrentScrollStep() {
        return currentScrollStep;
    }

    public void setCurrentScrollStep(int currentScrollStep) {
        if (currentElementsCount <= maxElementsVisible) {
            this.currentScrollStep = 0;
            return;
        }
        this.currentScrollStep = Math.clamp(currentScrollStep, 0, currentElementsCount - maxElementsVisible);
    }

    private float getScrollStepSize() {
        // Protect from division by zero
        if (currentElementsCount <= maxElementsVisible) return 0;
        // Pixels per step: 85 pixels of travel over 20 elements with 5 visible gives 85/15, about
        // 5.67.
        return (float) maxThumbOffset / (currentElementsCount - maxElementsVisible);
    }

    private int getYOffset() {
        // The offset is truncated to whole pixels, so step 2 gives 11.
        return (int) (getScrollStepSize() * currentScrollStep);
    }

    public void handleMouseClick(int mouseX, int mouseY, int xOffset, int yOffset) {
        // The click must land on the thumb at its current shifted position, because isHovered is
        // overridden below.
        if (isDisabled() || !isHovered(mouseX, mouseY, xOffset, yOffset)) return;
        isDragging = true;
    }

    public void handleMouseRelease() {
        if (isDragging) isDragging = false;
    }

    public void handleMouseMove(int mouseY, int yOffset) {
        if (!isDragging) return;
        // If all elements visible, no need to process
        if (currentElementsCount <= maxElementsVisible) return;

        // The position is measured from the top of the track, not from where the thumb was
        // grabbed, so the thumb's top jumps to the pointer. With the numbers above, 40 pixels down
        // gives round(40 / 5.67) = 7.
        int mousePosOnTrack = mouseY - (yOffset + y);
        // Clamp mouse position to the valid range [0, max_scrollbar_y]
        mousePosOnTrack = Math.max(0, Math.min(mousePosOnTrack, this.maxThumbOffset));
        // Convert the clamped mouse position into a scroll step
        float stepSize = getScrollStepSize();
        int step = stepSize > 0 ? Math.round(mousePosOnTrack / stepSize) : 0;
        // Clamp the final step to ensure it's within the valid scroll range
        // [0, max_step_index] and update currentScrollStep.
        this.currentScrollStep = Math.max(0,
                Math.min(step, currentElementsCount - maxElementsVisible));
    }

    public boolean scroll(int stepDelta) {
        if (currentElementsCount < maxElementsVisible) {
            currentScrollStep = 0;
            return false;
        }
        int newScrollStep = currentScrollStep + stepDelta;
        currentScrollStep = Math.clamp(newScrollStep, 0, currentElementsCount - maxElementsVisible);
        return newScrollStep != currentScrollStep;
    }

    @Override
    public boolean isHovered(int mouseX, int mouseY, int xOffset, int yOffset) {
            // Shifts the hit box down by the thumb's pixel offset so that it matches where the
            // thumb is drawn.
            return super.isHovered(mouseX, mouseY, xOffset, yOffset + getYOffset());
    }

    @Override
    protected void drawBackgroundThis(class_332 context,
                              int mouseX, int mouseY, class_2960 texture,
                              int buttonX, int buttonY,
                              int buttonWidth, int buttonHeight,
                              int textureWidth, int textureHeight,
                              int windowX, int windowY) {
        // Only the drawn Y moves; the stored y stays at the top of the track.
        super.drawBackgroundThis(context, mouseX, mouseY, texture, buttonX, buttonY+getYOffset(), buttonWidth, buttonHeight, textureWidth, textureHeight, windowX, windowY);
    }

}

/*
 * Base for a vertical list that shows a window of shownElementsCount equal-height elements,
 * starting at currentScrollElementOffset. Adding, removing or clearing elements keeps an optional
 * scroller's element count in step. When a scroller exists it owns the position: scroll forwards
 * to it, and the background pass copies its step into the offset, so the background should be
 * drawn before the foreground each frame. Without a scroller, scroll clamps the offset itself.
 */
package com.valdarex.priest.client.screen.gui.view;

import com.valdarex.priest.client.screen.gui.element.AbstractGuiElement;
import com.valdarex.priest.client.screen.gui.element.GuiScroller;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_332;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class GuiScrollableView<E extends AbstractGuiElement> extends AbstractGuiElement {
    protected final int shownElementsCount;
    protected final int elementHeight;
    @Nullable
    protected final GuiScroller scroller;
    protected int currentScrollElementOffset = 0;

    protected final List<E> elements = new ArrayList<>();

    public GuiScrollableView(int elementWidth, int elementHeight, int x, int y, int shownElementsCount, @Nullable GuiScroller scroller) {
        // The view's height is one element height times the visible count, for example 20 * 5 =
        // 100.
        super(elementWidth, elementHeight * shownElementsCount, x, y);
        this.shownElementsCount = shownElementsCount;
        this.elementHeight = elementHeight;
        this.scroller = scroller;
    }

    public final void addElement(E element) {
        elements.add(element);
        if (scroller != null) {
            scroller.setCurrentElementsCount(elements.size());
        }
    }

    public final void removeElement(E element) {
        elements.remove(element);
        if (scroller != null) {
            scroller.setCurrentElementsCount(elements.size());
        }
    }

    public final void clearElements() {
        elements.clear();
        if (scroller != null) {
            scroller.setCurrentElementsCount(0);
        }
    }

    // Returns whether the view scrolled or not
    public boolean scroll(int scrollAmount) {
        if (scrollAmount == 0) return false;
        // Any amount is reduced to its sign, so each call moves at most one element. The position
        // then moves against that sign, so a positive amount lowers the offset.
        int normalizedScrollAmount = scrollAmount / Math.abs(scrollAmount);
        if (scroller != null) {
            return scroller.scroll(-normalizedScrollAmount);
        } else if (elements.size() < shownElementsCount) {
            // A list shorter than the window cannot scroll, so the offset is pinned to the top.
            currentScrollElementOffset = 0;
            return false;
        } else {
            int oldScrollOffset = currentScrollElementOffset;
            int newScrollOffset = currentScrollElementOffset - normalizedScrollAmount;
            // The offset is clamped to 0..size - shown. With 10 elements, 4 shown and an offset of
            // 6, an amount of -3 gives 7, which clamps back to 6 and returns false.
            currentScrollElementOffset = Math.clamp(newScrollOffset, 0, elements.size() - shownElementsCount);
            return oldScrollOffset != currentScrollElementOffset;
        }
    }

    @Override
    protected void drawBackgroundThis(class_332 context, int mouseX, int mouseY, class_2960 texture, int x, int y, int width, int height, int textureWidth, int textureHeight, int baseX, int baseY) {
        if (scroller != null) {
            scroller.drawBackground(context, mouseX, mouseY, baseX, baseY);
            // This is the only place the offset is taken from the scroller, so the foreground pass
            // and clicks use the step read here.
            currentScrollElementOffset = scroller.getCurrentScrollStep();
        }

        for (int i = 0; i < Math.min(shownElementsCount, elements.size()); i++) {
            // Guards against an offset left over from a longer list, which would otherwise index
            // past the end.
            if (i + currentScrollElementOffset < elements.size()) {
                E element = elements.get(i + currentScrollElementOffset);
                // Elements are drawn at the view's x and stacked one elementHeight apart.
                element.drawBackground(context, mouseX, mouseY, x, y + i * elementHeight);
            }
        }
    }

    @Override
    protected void drawForegroundThis(class_332 context, int mouseX, int mouseY, int x, int y, int width, int height, int baseX, int baseY) {
        super.drawForegroundThis(context, mouseX, mouseY, x, y, width, height, baseX, baseY);
        if (scroller != null) scroller.drawForeground(context, mouseX, mouseY, baseX, baseY);

        for (int i = 0; i < Math.min(shownElementsCount, elements.size()); i++) {
            if (i + currentScrollElementOffset < elements.size()) {
                E element = elements.get(i + currentScrollElementOffset);
                element.drawForeground(context, mouseX, mouseY, x, y + i * elementHeight);
            }
        }
    }
}

/*
 * Keeps an ordered list of GUI elements that subclasses register and draws them in registration
 * order in two passes. The background pass hands each element field_2776 and field_2800, and the
 * foreground pass hands each element zeros in those same positions. addGuiElement returns its
 * argument, so subclasses can register an element and store it in a field in one expression.
 */
package com.valdarex.priest.client.screen;

import com.valdarex.priest.client.screen.gui.element.AbstractGuiElement;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public abstract class HandledGuiScreen<T extends class_1703> extends class_465<T> {
    private final List<AbstractGuiElement> guiElements = new ArrayList<>();

    public HandledGuiScreen(T handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    /**
     * Appends without checking for duplicates, so an element added twice is drawn twice per pass.
     */
    protected <E extends AbstractGuiElement> E addGuiElement(E element) {
        guiElements.add(element);
        return element;
    }

    protected void drawBackgroundGuiElements(class_332 context, float delta, int mouseX, int mouseY) {
        for (AbstractGuiElement element : this.guiElements)
            element.drawBackground(context, mouseX, mouseY, this.field_2776, this.field_2800);
    }

    protected void drawForegroundGuiElements(class_332 context, int mouseX, int mouseY) {
        for (AbstractGuiElement element : this.guiElements)
            element.drawForeground(context, mouseX, mouseY, 0, 0);
    }
}

/*
 * Shows a scrollable list of player profiles as selectable buttons and tracks which one is
 * selected. Buttons exist only after setClientAndTextRenderer has supplied a client. setPlayers
 * then feeds in the profiles. Client changes, profile changes and selection changes all rebuild
 * every button through updateButtons. mouseClick maps the visible row under the cursor to its
 * profile and selects it, and with no profiles a wrapped, centred message is drawn instead of
 * rows.
 */
package com.valdarex.priest.client.screen.gui.view;

import com.valdarex.priest.client.screen.gui.element.GuiPlayerSelectionButton;
import com.valdarex.priest.client.screen.gui.element.GuiScroller;
import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5481;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class GuiPlayerSelectionView extends GuiScrollableView<GuiPlayerSelectionButton> {
    private final class_2960 defaultTexture;
    private final class_2960 hoverTexture;
    private final class_2960 selectedTexture;
    private final int buttonWidth;
    private final int buttonHeight;
    private final int buttonHeadOffsetX;
    private final int buttonHeadOffsetY;
    private final int buttonHeadSize;
    private final int buttonTextOffsetX;
    private final int buttonTextOffsetY;
    private final int buttonTextColor;

    /**
     * Holds its own copy of the profiles, since setPlayers replaces the contents instead of
     * keeping the caller's list; the list order is the row order.
     */
    private final List<GameProfile> players = new ArrayList<>();
    @Nullable
    private GameProfile selectedPlayer = null;
    private class_310 client;
    private class_327 textRenderer;

    public GuiPlayerSelectionView(class_2960 defaultTexture, class_2960 hoverTexture, class_2960 selectedTexture,
                                  int buttonWidth, int buttonHeight, int x, int y, int shownElementsCount,
                                  int buttonHeadOffsetX, int buttonHeadOffsetY, int buttonHeadSize,
                                  int buttonTextOffsetX, int buttonTextOffsetY, int buttonTextColor,
                                  GuiScroller scroller) {
        super(buttonWidth, buttonHeight, x, y, shownElementsCount, scroller);
        this.defaultTexture = defaultTexture;
        this.hoverTexture = hoverTexture;
        this.selectedTexture = selectedTexture;
        this.buttonWidth = buttonWidth;
        this.buttonHeight = buttonHeight;
        this.buttonHeadOffsetX = buttonHeadOffsetX;
        this.buttonHeadOffsetY = buttonHeadOffsetY;
        this.buttonHeadSize = buttonHeadSize;
        this.buttonTextOffsetX = buttonTextOffsetX;
        this.buttonTextOffsetY = buttonTextOffsetY;
        this.buttonTextColor = buttonTextColor;
    }

    /**
     * The change test is a null-safe inequality checked in both directions. A first call with a
     * non-null client against a null field counts as a change and builds the buttons, while
     * passing the same objects again skips the rebuild.
     */
    public void setClientAndTextRenderer(class_310 client, class_327 textRenderer) {
        boolean changed = this.client != null && !this.client.equals(client)
                || client != null && !client.equals(this.client)
                || this.textRenderer != null && !this.textRenderer.equals(textRenderer)
                || textRenderer != null && !textRenderer.equals(this.textRenderer);
        this.client = client;
        this.textRenderer = textRenderer;
        if (changed) {
            updateButtons();
        }
    }

    public void setPlayers(List<GameProfile> players) {
        this.players.clear();
        this.players.addAll(players);
        updateButtons();
    }

    @Nullable
    public GameProfile getSelectedPlayer() {
        return selectedPlayer;
    }

    /**
     * Returns true only when the selection really changes; going from null to null, or to an equal
     * profile, returns false and leaves the buttons untouched.
     */
    public boolean setSelectedPlayer(@Nullable GameProfile selectedPlayer) {
        boolean changed = selectedPlayer == null && this.selectedPlayer != null ||
                selectedPlayer != null && !selectedPlayer.equals(this.selectedPlayer);
        this.selectedPlayer = selectedPlayer;
        if (changed) {
            updateButtons();
            return true;
        }
        return false;
    }

    // buttons are rebuilt every time selectedPlayer changes
    public void updateButtons() {
        // Without a client no button can be built, so the rows stay empty until
        // setClientAndTextRenderer provides one.
        if (client == null) return;
        // The offset is read before clearElements resets the scroller's element count and is
        // written back after the rebuild, so changing the selection keeps the list at the same
        // scroll position.
        int scrollOffset = currentScrollElementOffset;
        clearElements();
        for (GameProfile player : players) {
            GuiPlayerSelectionButton button = new GuiPlayerSelectionButton(player, client, textRenderer,
                    defaultTexture, hoverTexture, selectedTexture, buttonWidth, buttonHeight, 0, 0,
                    buttonHeadOffsetX, buttonHeadOffsetY, buttonHeadSize,
                    buttonTextOffsetX, buttonTextOffsetY, buttonTextColor);
            // Profile equality decides which rebuilt buttons show the selected state.
            if (selectedPlayer != null && selectedPlayer.equals(player)) {
                button.setSelected(true);
            }
            addElement(button);
        }
        if (scroller != null) {
            scroller.setCurrentScrollStep(scrollOffset);
        }
    }

    public boolean mouseClick(int mouseX, int mouseY, int baseX, int baseY) {
        // Only visible rows are tested: row i shows elements[i + offset] at baseY + y + i *
        // buttonHeight. With an offset of 3 and a buttonHeight of 20, row i = 1 checks element 4
        // at 20 below the view's top.
        for (int i = 0; i < Math.min(shownElementsCount, elements.size()); i++) {
            if (i + currentScrollElementOffset < elements.size()) {
                GuiPlayerSelectionButton button = elements.get(i + currentScrollElementOffset);

                // The already selected button is skipped, so clicking it neither deselects it nor
                // reports a change.
                if (!button.getPlayer().equals(selectedPlayer)) {
                    if (button.isHovered(mouseX, mouseY, baseX + x, baseY + y + i * buttonHeight)) {
                        return setSelectedPlayer(button.getPlayer());
                    }
                }
            }

        }
        return false;
    }

    @Override
    protected void drawForegroundThis(class_332 context, int mouseX, int mouseY, int x, int y, int width, int height, int baseX, int baseY) {
        super.drawForegroundThis(context, mouseX, mouseY, x, y, width, height, baseX, baseY);
        if (players.isEmpty()) {
            class_2561 text = class_2561.method_43471("priest.text.no_players_found");
            // Lines are wrapped to the view width, and the total height is lines times field_2000
            // plus 2 between lines. For example, 3 lines with a field_2000 of 9 give 27 + 4 = 31,
            // and the lines sit at 0, 11 and 22 below the vertically centred top.
            List<class_5481> lines = textRenderer.method_1728(text, width);
            int textHeight = textRenderer.field_2000 * lines.size() + 2 * Math.max(0, lines.size() - 1);

            for (int i = 0; i < lines.size(); i++) {
                class_5481 orderedText = lines.get(i);
                int offsetY = i * (textRenderer.field_2000 + 2);
                int textWidth = textRenderer.method_30880(orderedText);
                context.method_51430(textRenderer, orderedText, x + ((width - textWidth) / 2), y + ((height - textHeight) / 2) + offsetY, 0xFF323232, false);
            }
        }
    }
}

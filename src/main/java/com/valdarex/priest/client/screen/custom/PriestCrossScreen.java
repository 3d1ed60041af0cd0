/*
 * Builds a screen for PriestCrossScreenHandler from fixed textures and registered elements, and
 * lets the user pick one online player other than themselves from a scrollable list. The stored
 * choice lives in the handler, the pending pick lives in the player selection view, and the click
 * handlers keep the confirm and remove buttons and the cross frame in step with both. Confirming
 * sends PriestCrossC2SPayload with the handler's block position and the picked profile, while
 * removing goes through method_2900. The player list is filled only once, on the first background
 * draw that finds field_22787 non-null.
 */
package com.valdarex.priest.client.screen.custom;

import com.valdarex.priest.client.screen.HandledGuiScreen;
import com.valdarex.priest.client.screen.gui.element.GuiAnimatedTexture;
import com.valdarex.priest.client.screen.gui.element.GuiButton;
import com.valdarex.priest.client.screen.gui.element.GuiScroller;
import com.valdarex.priest.client.screen.gui.element.GuiTexture;
import com.valdarex.priest.client.screen.gui.view.GuiPlayerSelectionView;
import com.valdarex.priest.networking.codec.CustomCodecs;
import com.valdarex.priest.networking.payload.custom.PriestCrossC2SPayload;
import com.valdarex.priest.screen.custom.PriestCrossScreenHandler;
import com.valdarex.priest.util.DataTypesUtils;
import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1109;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_640;

@Environment(EnvType.CLIENT)
public class PriestCrossScreen extends HandledGuiScreen<PriestCrossScreenHandler> {
    /**
     * These sizes match the first two GuiTexture arguments of the background element below, and
     * BACKGROUND_HEIGHT also sets field_2779 in the constructor.
     */
    public static final int BACKGROUND_WIDTH = 176;
    public static final int BACKGROUND_HEIGHT = 175;

    public static final class_2960 GUI_TEXTURE_BACKGROUND =
            class_2960.method_60655("priest", "textures/gui/priest_cross/background.png");
    public static final class_2960 GUI_TEXTURE_PLAYER_SELECTION_BACKGROUND =
            class_2960.method_60655("priest", "textures/gui/priest_cross/player_selection_background.png");

    public static final class_2960 GUI_TEXTURE_CROSS_1 =
            class_2960.method_60655("priest", "textures/gui/priest_cross/cross1.png");
    public static final class_2960 GUI_TEXTURE_CROSS_2 =
            class_2960.method_60655("priest", "textures/gui/priest_cross/cross2.png");
    public static final class_2960 GUI_TEXTURE_CROSS_3 =
            class_2960.method_60655("priest", "textures/gui/priest_cross/cross3.png");

    public static final class_2960 GUI_TEXTURE_SCROLLER_1 =
            class_2960.method_60655("priest", "textures/gui/priest_cross/scroller1.png");
    public static final class_2960 GUI_TEXTURE_SCROLLER_2 =
            class_2960.method_60655("priest", "textures/gui/priest_cross/scroller2.png");

    public static final class_2960 GUI_TEXTURE_PLAYER_SELECTION_ITEM_1 =
            class_2960.method_60655("priest", "textures/gui/priest_cross/player_selection_item1.png");
    public static final class_2960 GUI_TEXTURE_PLAYER_SELECTION_ITEM_2 =
            class_2960.method_60655("priest", "textures/gui/priest_cross/player_selection_item2.png");
    public static final class_2960 GUI_TEXTURE_PLAYER_SELECTION_ITEM_3 =
            class_2960.method_60655("priest", "textures/gui/priest_cross/player_selection_item3.png");

    public static final class_2960 GUI_TEXTURE_BUTTON_CONFIRM_1 =
            class_2960.method_60655("priest", "textures/gui/priest_cross/confirm1.png");
    public static final class_2960 GUI_TEXTURE_BUTTON_CONFIRM_2 =
            class_2960.method_60655("priest", "textures/gui/priest_cross/confirm2.png");
    public static final class_2960 GUI_TEXTURE_BUTTON_CONFIRM_3 =
            class_2960.method_60655("priest", "textures/gui/priest_cross/confirm3.png");

    public static final class_2960 GUI_TEXTURE_BUTTON_REMOVE_1 =
            class_2960.method_60655("priest", "textures/gui/priest_cross/remove1.png");
    public static final class_2960 GUI_TEXTURE_BUTTON_REMOVE_2 =
            class_2960.method_60655("priest", "textures/gui/priest_cross/remove2.png");
    public static final class_2960 GUI_TEXTURE_BUTTON_REMOVE_3 =
            class_2960.method_60655("priest", "textures/gui/priest_cross/remove3.png");

    /**
     * Elements are drawn in the order these initializers run, because addGuiElement appends, so
     * the background is drawn before everything declared after it.
     */
    private final GuiTexture background = this.addGuiElement(new GuiTexture(GUI_TEXTURE_BACKGROUND,
            BACKGROUND_WIDTH, BACKGROUND_HEIGHT, 0, 0, 256, 256));
    private final GuiTexture playerSelectionBackground = this.addGuiElement(new GuiTexture(GUI_TEXTURE_PLAYER_SELECTION_BACKGROUND,
            116, 59, 7, 17));
    private final GuiAnimatedTexture cross = this.addGuiElement(new GuiAnimatedTexture(23, 46, 137, 12)
            .addTexture(GUI_TEXTURE_CROSS_1)
            .addTexture(GUI_TEXTURE_CROSS_2)
            .addTexture(GUI_TEXTURE_CROSS_3));
    private final GuiButton confirmButton = this.addGuiElement(new GuiButton(
            GUI_TEXTURE_BUTTON_CONFIRM_1, GUI_TEXTURE_BUTTON_CONFIRM_2, GUI_TEXTURE_BUTTON_CONFIRM_3,
            19, 19, 128, 62));
    private final GuiButton removeButton = this.addGuiElement(new GuiButton(
            GUI_TEXTURE_BUTTON_REMOVE_1, GUI_TEXTURE_BUTTON_REMOVE_2, GUI_TEXTURE_BUTTON_REMOVE_3,
            19, 19, 150, 62));
    /**
     * The scroller is never passed to addGuiElement, so the shared draw loops skip it; it gets
     * input only through this screen's mouse overrides and is handed to the player selection view
     * below.
     */
    private final GuiScroller scroller = new GuiScroller(
            GUI_TEXTURE_SCROLLER_1, null, GUI_TEXTURE_SCROLLER_2,
            6, 19, 116, 18, 57, 3);
    /**
     * This field must stay declared after scroller, because field initializers run in textual
     * order and an earlier declaration would pass a null scroller to the view.
     */
    private final GuiPlayerSelectionView playerSelectionView = this.addGuiElement(
            new GuiPlayerSelectionView(GUI_TEXTURE_PLAYER_SELECTION_ITEM_1,
                    GUI_TEXTURE_PLAYER_SELECTION_ITEM_2, GUI_TEXTURE_PLAYER_SELECTION_ITEM_3,
                    107, 19, 8, 18, 3, 4, 4, 11, 23, 6, 0xFF301E0A, this.scroller)
    );

    /**
     * Guards initClientReady so that the player list is built only once, not on every frame.
     */
    private boolean clientReady = false;

    public PriestCrossScreen(PriestCrossScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2779 = BACKGROUND_HEIGHT;
        // With BACKGROUND_HEIGHT at 175 this gives 175 - 94 = 81.
        this.field_25270 = this.field_2779 - 94;
        this.initGuiElements();
    }

    /**
     * Sets the initial state from the handler's stored profile. When a profile is stored, remove
     * is enabled and the cross shows frame 2; when none is stored, remove is disabled and the
     * cross shows frame 0. Confirm always starts disabled because the user has not picked anything
     * new yet.
     */
    private void initGuiElements() {
        GameProfile selectedPlayer = this.field_2797.getSelectedPlayerGameProfile();
        if (selectedPlayer != null) {
            this.removeButton.setDisabled(false);
            this.cross.setFrame(2);
        }
        else {
            this.removeButton.setDisabled(true);
            this.cross.setFrame(0);
        }
        this.confirmButton.setDisabled(true);
    }

    private void initClientReady() {
        assert this.field_22787 != null;
        assert this.field_22787.method_1562() != null;
        assert this.field_22787.field_1724 != null;
        GameProfile thisPlayerProfile = this.field_22787.field_1724.method_7334();
        GameProfile selectedPlayer = this.field_2797.getSelectedPlayerGameProfile();
        // Profiles from method_2880 are mapped with method_2966, and the local player's own
        // profile is dropped by equals. The result is copied into an ArrayList because
        // Stream.toList returns an unmodifiable list.
        final List<GameProfile> onlinePlayers = new ArrayList<>(this.field_22787.method_1562().method_2880()
                .stream().map(class_640::method_2966)
                .filter(p -> !p.equals(thisPlayerProfile))
                .toList());
        // The view's selection is seeded with the stored profile, so a previously confirmed player
        // shows as picked when the list appears.
        this.playerSelectionView.setSelectedPlayer(selectedPlayer);
        this.playerSelectionView.setPlayers(onlinePlayers);
        this.playerSelectionView.setClientAndTextRenderer(this.field_22787, this.field_22793);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // If field_22787 is still null, the flag stays false and the setup is retried on the next
        // frame.
        if (!this.clientReady && this.field_22787 != null) {
            this.initClientReady();
            this.clientReady = true;
        }
        this.drawBackgroundGuiElements(context, delta, mouseX, mouseY);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // The inherited foreground drawing runs first, so the elements are drawn after it.
        super.method_2388(context, mouseX, mouseY);
        this.drawForegroundGuiElements(context, mouseX, mouseY);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only button 0 is handled here. Clicks are tested in a fixed order: confirm, remove, the
        // player list, then the scroller. Each of the first three returns true and skips super.
        if (button == 0) {
            if (!this.confirmButton.isDisabled() &&
                    this.confirmButton.isHovered((int) mouseX, (int) mouseY, this.field_2776, this.field_2800)) {
                assert this.field_22787 != null;
                assert this.field_22787.field_1761 != null;
                // The view's pick becomes the stored profile before the payload is built.
                // Afterwards the stored and picked profiles are equal, so confirm is disabled,
                // remove is enabled and the cross moves to frame 2.
                this.field_2797.setSelectedPlayerGameProfile(this.playerSelectionView.getSelectedPlayer());
                ClientPlayNetworking.send(new PriestCrossC2SPayload(new CustomCodecs.BlockPositionGameProfilePair(
                        this.field_2797.getBlockPos(), this.playerSelectionView.getSelectedPlayer())));
                this.confirmButton.setDisabled(true);
                this.removeButton.setDisabled(false);
                this.cross.setFrame(2);
                this.field_22787.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
                return true;
            }
            if (!this.removeButton.isDisabled() &&
                    this.removeButton.isHovered((int) mouseX, (int) mouseY, this.field_2776, this.field_2800)) {
                assert this.field_22787 != null;
                assert this.field_22787.field_1761 != null;
                // The view's selection is cleared only when it is the profile being removed; a
                // different pending pick stays selected.
                if (DataTypesUtils.isNullableGameProfileEqual(
                        this.field_2797.getSelectedPlayerGameProfile(), this.playerSelectionView.getSelectedPlayer())) {
                    this.playerSelectionView.setSelectedPlayer(null);
                }
                // Removal does not send PriestCrossC2SPayload. It calls method_2900 with
                // field_7763 and BUTTON_REMOVE_ID, and clears the handler's stored profile.
                this.field_2797.setSelectedPlayerGameProfile(null);
                this.field_22787.field_1761.method_2900(this.field_2797.field_7763, PriestCrossScreenHandler.BUTTON_REMOVE_ID);
                this.removeButton.setDisabled(true);
                this.cross.setFrame(0);
                this.field_22787.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
                return true;
            }
            // The branch runs only when the view reports that it handled the click. Confirm is
            // enabled only when the pick differs from the stored profile: with A stored, clicking
            // A disables it and clicking B enables it.
            if (this.playerSelectionView.mouseClick((int) mouseX, (int) mouseY, this.field_2776, this.field_2800)) {
                this.confirmButton.setDisabled(DataTypesUtils.isNullableGameProfileEqual(
                        this.field_2797.getSelectedPlayerGameProfile(), this.playerSelectionView.getSelectedPlayer()));
                // Frame 1 is shown only while nothing is stored; with a stored profile the cross
                // keeps frame 2 until confirm or remove changes it.
                if (this.field_2797.getSelectedPlayerGameProfile() == null) {
                    this.cross.setFrame(1);
                }
                assert this.field_22787 != null;
                this.field_22787.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
                return true;
            }
            // The scroller click does not return early, so this click still reaches super.
            this.scroller.handleMouseClick((int) mouseX, (int) mouseY, this.field_2776, this.field_2800);
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // The release goes to the scroller whatever the button is, which ends any drag it started.
        this.scroller.handleMouseRelease();
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public void method_16014(double mouseX, double mouseY) {
        // Only the vertical position and field_2800 are passed, so the scroller ignores horizontal
        // movement.
        this.scroller.handleMouseMove((int) mouseY, this.field_2800);
        super.method_16014(mouseX, mouseY);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // The wheel is consumed only when the pointer is over the view and scroll reports a
        // change. The cast truncates toward zero, so a verticalAmount of 0.5 becomes 0.
        if (this.playerSelectionView.isHovered((int) mouseX, (int) mouseY, this.field_2776, this.field_2800) &&
                this.playerSelectionView.scroll((int) verticalAmount)) {
            return true;
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }
}

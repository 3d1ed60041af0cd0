/*
 * A button for one player profile. It draws the button texture, then the player's face from the
 * skin texture, and, in the foreground pass, the player's name cut to fit. Selection is stored as
 * the base button's disabled state, so the third texture passed in is shown while selected and the
 * hover texture is suppressed. Head and text positions are offsets from the button's top-left
 * corner, fixed at construction.
 */
package com.valdarex.priest.client.screen.gui.element;

import com.mojang.authlib.GameProfile;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_8685;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class GuiPlayerSelectionButton extends GuiButton {
    private final GameProfile player;
    private final class_310 client;
    private final class_327 textRenderer;
    private final int headOffsetX;
    private final int headOffsetY;
    /**
     * Side length of the drawn face; the overlay layer is drawn two pixels larger.
     */
    private final int headSize;
    private final int textOffsetX;
    private final int textOffsetY;
    private final int textColor;

    public GuiPlayerSelectionButton(GameProfile player,
                                    class_310 client,
                                    class_327 textRenderer,
                                    class_2960 idleTexture,
                                    @Nullable class_2960 hoverTexture,
                                    @Nullable class_2960 selectedTexture,
                                    int width, int height, int x, int y,
                                    int headOffsetX, int headOffsetY, int headSize,
                                    int textOffsetX, int textOffsetY,
                                    int textColor) {
        super(idleTexture, hoverTexture, selectedTexture, width, height, x, y);
        this.player = player;
        this.client = client;
        this.textRenderer = textRenderer;
        this.headOffsetX = headOffsetX;
        this.headOffsetY = headOffsetY;
        this.headSize = headSize;
        this.textOffsetX = textOffsetX;
        this.textOffsetY = textOffsetY;
        this.textColor = textColor;
    }

    public GameProfile getPlayer() {
        return player;
    }

    /**
     * Selected and disabled are the same flag, so isDisabled returns true for a selected button.
     */
    public void setSelected(boolean isSelected) {
        setDisabled(isSelected);
    }

    @Override
    protected void drawBackgroundThis(class_332 context,
                              int mouseX, int mouseY, class_2960 texture,
                              int buttonX, int buttonY,
                              int buttonWidth, int buttonHeight,
                              int textureWidth, int textureHeight,
                              int windowX, int windowY) {
        // The button texture is drawn first so that the face sits on top of it.
        super.drawBackgroundThis(context, mouseX, mouseY, texture, buttonX, buttonY, buttonWidth, buttonHeight, textureWidth, textureHeight, windowX, windowY);

        // The skin is looked up from the client on every background draw rather than kept in a
        // field.
        class_8685 skinTextures = client.method_1582().method_52862(player);
        // Both face layers read 8 by 8 regions of a 64 by 64 image. The overlay starts one pixel
        // up and left and is two pixels wider, so with headSize 16 it covers 18 by 18 and
        // overhangs the base face by one pixel on each side.
        class_2960 skinTexture = skinTextures.comp_1626();

        // Draw player head (8x8 at 8,8 in skin texture)
        context.method_25302(class_10799.field_56883, skinTexture,
                buttonX + headOffsetX, buttonY + headOffsetY,
                8.0F, 8.0F,          // Layer U, V
                headSize, headSize,   // Display Size
                8, 8,              // Size in texture
                64, 64             // Full Texture Size
        );

        // Draw player head overlay (8x8 at 40,8 in skin texture)
        context.method_25302(class_10799.field_56883, skinTexture,
                buttonX + headOffsetX - 1, buttonY + headOffsetY - 1,
                40.0F, 8.0F,
                headSize + 2, headSize + 2,   // Display Size
                8, 8,
                64, 64
        );
    }

    /**
     * buttonX and buttonY already include the window offset. The text offsets are relative to the
     * element's top-left corner.
     */
    @Override
    protected void drawForegroundThis(class_332 context,
                              int mouseX, int mouseY,
                              int buttonX, int buttonY,
                              int width, int height,
                              int windowX, int windowY) {
        super.drawForegroundThis(context, mouseX, mouseY, buttonX, buttonY, width, height, windowX, windowY);
        String playerName = player.getName();
        // A fixed pixel budget for the name, independent of the button width or textOffsetX.
        int maxWidth = 83;
        // When the measured name exceeds 83, it is shortened to the room left after reserving the
        // measured width of "...", and the ellipsis is appended so that name and ellipsis together
        // fit the budget.
        if (textRenderer.method_1727(playerName) > maxWidth)
            playerName = textRenderer.method_27523(playerName, maxWidth-textRenderer.method_1727("...")) + "...";

        // The face position does not affect where the text goes; only textOffsetX and textOffsetY
        // do.
        context.method_51433(textRenderer, playerName, buttonX + textOffsetX, buttonY + textOffsetY, textColor, false);
    }
}

/*
 * Screen handler for a priest cross, built for one block position. It looks up the block entity at
 * that position once, in the constructor, and reads or writes the selected player's game profile
 * through it. Every accessor falls back or does nothing when no PriestCrossBlockEntity was found
 * there. Button id 0 clears the selected player and sets PLAYER_HANGING to false, but only on the
 * server and only for the priest. Its slots are the player's 27 inventory slots and 9 hotbar
 * slots.
 */
package com.valdarex.priest.screen.custom;

import com.valdarex.priest.block.custom.PriestCrossBlock;
import com.valdarex.priest.block.entity.custom.PriestCrossBlockEntity;
import com.valdarex.priest.screen.ModScreenHandlers;
import com.valdarex.priest.state.PriestState;
import com.mojang.authlib.GameProfile;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class PriestCrossScreenHandler extends class_1703 {
    /**
     * Null when the position held no PriestCrossBlockEntity at construction; it is never looked up
     * again.
     */
    private final PriestCrossBlockEntity blockEntity;
    private final class_1937 world;
    private final class_2338 pos;

    public static final int BUTTON_REMOVE_ID = 0;

    public PriestCrossScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        super(ModScreenHandlers.PRIEST_CROSS_SCREEN_HANDLER, syncId);
        this.world = playerInventory.field_7546.method_37908();
        this.pos = pos;

        class_2586 be = world.method_8321(pos);

        if (be instanceof PriestCrossBlockEntity) {
            blockEntity = (PriestCrossBlockEntity) be;
        } else {
            blockEntity = null;
        }

        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
    }

    @Nullable
    public GameProfile getSelectedPlayerGameProfile() {
        if (blockEntity != null) {
            return blockEntity.getSelectedPlayerGameProfile();
        }
        return null;
    }

    public void setSelectedPlayerGameProfile(@Nullable GameProfile gameProfile) {
        if (blockEntity != null) {
            blockEntity.setSelectedPlayer(gameProfile);
        }
    }

    /**
     * Falls back to class_2338.field_10980 when there is no block entity, so PriestCrossReceiver
     * then compares the payload position against that value.
     */
    public class_2338 getBlockPos() {
        if (blockEntity != null) {
            return blockEntity.method_11016();
        }
        return class_2338.field_10980;
    }

    // Set button for deleting the player assigned to priest cross
    @Override
    public boolean method_7604(class_1657 player, int id) {
        if ((blockEntity != null) && !player.method_37908().method_8608()) {
            if (!PriestState.isPriest(player, player.method_37908())) {
                return super.method_7604(player, id);
            }
            class_2680 currentState = world.method_8320(pos);

            // Re-checks that the block at pos is still a priest cross, since it may have changed
            // after the handler was built; otherwise the superclass handles the click.
            if (currentState.method_26204() instanceof PriestCrossBlock) {
                boolean buttonExists = true;

                switch (id) {
                    case BUTTON_REMOVE_ID: {
                        blockEntity.setSelectedPlayer(null);
                        world.method_8652(pos, currentState.method_11657(PriestCrossBlock.PLAYER_HANGING, false), class_2248.field_31028);
                        break;
                    }
                    default: {
                        buttonExists = false;
                        break;
                    }
                }

                // A recognised button reports true. Unknown ids, non-priests and the client side
                // all fall through to the superclass.
                if (buttonExists) {
                    return true;
                }
            }
        }
        return super.method_7604(player, id);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return PriestState.isPriest(player, player.method_37908());
    }

    private void addPlayerInventory(class_1661 playerInventory) {
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) {
                // Inventory indices 9 to 35 fill three rows of nine, 18 apart starting at (8, 93).
                // For example, row 1, column 2 is index 2 + 9 + 9 = 20 at (44, 111).
                this.method_7621(new class_1735(playerInventory, c + r * 9 + 9, 8 + c * 18, 93 + r * 18));
            }
        }
    }

    private void addPlayerHotbar(class_1661 playerInventory) {
        for (int i = 0; i < 9; i++) {
            // Hotbar indices 0 to 8 form one row at y=151; index 8, for example, sits at x = 8 +
            // 8*18 = 152.
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 151));
        }
    }
}

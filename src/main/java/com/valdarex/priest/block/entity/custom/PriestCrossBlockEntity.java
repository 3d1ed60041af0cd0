/*
 * Holds a cross's selected player profile and a one-slot inventory with that player's head, saves
 * both, and sends them to clients. setSelectedPlayer is the entry point: it stores the profile,
 * builds the head on the server through the head cache, then marks the entity dirty and pushes an
 * update so clients refresh. Priests open PriestCrossScreenHandler through it and receive the
 * cross position as opening data.
 */
package com.valdarex.priest.block.entity.custom;

import com.valdarex.priest.Priest;
import com.valdarex.priest.block.entity.ImplementedInventory;
import com.valdarex.priest.block.entity.ModBlockEntities;
import com.valdarex.priest.screen.custom.PriestCrossScreenHandler;
import com.valdarex.priest.state.PriestState;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.client.ObjectMapper;
import com.natamus.collective_common_fabric.features.PlayerHeadCacheFeature;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class PriestCrossBlockEntity extends class_2586 implements ImplementedInventory, ExtendedScreenHandlerFactory<class_2338> {

    private static final String NBT_KEY_SELECTED_GAME_PROFILE = "selectedPlayerGameProfile";

    @Nullable
    private GameProfile selectedPlayerGameProfile;

    /**
     * Slot 0 is the only slot and holds the head item, or the empty stack when there is none.
     */
    private final class_2371<class_1799> selectedPlayerHeadStackList = class_2371.method_10213(1, class_1799.field_8037);

    public PriestCrossBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.PRIEST_CROSS_BE, pos, state);
    }

    @Override
    protected void method_11007(class_11372 view) {
        // A null profile removes the key, so a later read restores null instead of a stale value.
        if (selectedPlayerGameProfile == null) {
            view.method_71478(NBT_KEY_SELECTED_GAME_PROFILE);
        } else {
            // The profile is stored as a JSON string produced by the authlib ObjectMapper.
            view.method_71469(NBT_KEY_SELECTED_GAME_PROFILE, ObjectMapper.create().writeValueAsString(selectedPlayerGameProfile));
        }

        writeInventoryNbtWithEmpty(view);
        super.method_11007(view);
    }

    @Override
    protected void method_11014(class_11368 view) {
        // A missing key yields null, which clears the selection.
        String readGameProfileString = view.method_71428(NBT_KEY_SELECTED_GAME_PROFILE, null);
        if (readGameProfileString != null) {
            selectedPlayerGameProfile = ObjectMapper.create().readValue(readGameProfileString, GameProfile.class);
        } else {
            selectedPlayerGameProfile = null;
        }

        readInventoryNbtWithEmpty(view);
        super.method_11014(view);
    }

    public void setSelectedPlayer(@Nullable GameProfile selectedPlayerGameProfile) {
        // Skips when the entity has no world yet or the same profile object is passed again; the
        // check is by reference, so an equal but distinct profile still goes through.
        if (field_11863 == null || selectedPlayerGameProfile == this.selectedPlayerGameProfile) {
            return;
        }
        this.selectedPlayerGameProfile = selectedPlayerGameProfile;
        // Only the server builds the head stack; on the client just the profile changes, and the
        // head arrives with the server's update data.
        if (!field_11863.field_9236) {
            if (selectedPlayerGameProfile != null) {

                class_1799 playerHeadStack = PlayerHeadCacheFeature.cachePlayer(this.selectedPlayerGameProfile.getName(), this.selectedPlayerGameProfile);

                //Normal server side implementation
                if (playerHeadStack == null || playerHeadStack.method_7960()) {
                    // A missing head is logged and the slot is cleared, rather than keeping the
                    // previous player's head.
                    Priest.LOGGER.error("Player head of {} could not be found", this.selectedPlayerGameProfile.getName());
                    selectedPlayerHeadStackList.set(0, class_1799.field_8037);
                } else {
                    selectedPlayerHeadStackList.set(0, playerHeadStack);
                }
            } else {
                //Selected player is null, so remove player head too
                selectedPlayerHeadStackList.set(0, class_1799.field_8037);
            }
        }
        // Marking dirty makes the chunk save the new selection.
        method_5431();
        // Passing the same state as old and new with field_31028 makes the server send a block
        // entity update, so clients see the new selection.
        field_11863.method_8413(field_11867, method_11010(), method_11010(), class_2248.field_31028);
    }

    @Nullable
    public GameProfile getSelectedPlayerGameProfile() {
        return selectedPlayerGameProfile;
    }

    @Nullable
    public class_1799 getPlayerHeadStack() {
        // Callers get null instead of an empty stack when no head is set.
        class_1799 stack = selectedPlayerHeadStackList.getFirst();
        if (stack.method_7960()) {
            return null;
        }
        return stack;
    }

    @Override
    public class_2371<class_1799> getItems() {
        return selectedPlayerHeadStackList;
    }

    /**
     * The client-side screen handler receives this position to find the cross.
     */
    @Override
    public class_2338 getScreenOpeningData(class_3222 player) {
        return this.field_11867;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.priest.priest_cross");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Returning null means no screen opens, so non-priests are refused even if they reach this
        // path.
        if (!PriestState.isPriest(player, field_11863)) {
            return null;
        }
        return new PriestCrossScreenHandler(syncId, playerInventory, this.field_11867);
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        // The update packet carries the NBT from the method below; this is what reaches clients
        // after setSelectedPlayer.
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        // Sends the full saved data, including the profile and the head slot, rather than an empty
        // tag.
        return method_38244(registryLookup);
    }
}

/*
 * Applies a PriestCrossC2SPayload on the server by assigning the sent game profile to a priest
 * cross block entity. The request is ignored unless the sender is the priest and has a
 * PriestCrossScreenHandler open for the same block position the payload names. When the profile
 * differs from the stored one, the block entity is updated. The block state's PLAYER_HANGING is
 * then set to whether a profile was given, and the nail sound plays at the block.
 */
package com.valdarex.priest.networking.receiver;

import com.valdarex.priest.block.custom.PriestCrossBlock;
import com.valdarex.priest.block.entity.custom.PriestCrossBlockEntity;
import com.valdarex.priest.networking.payload.custom.PriestCrossC2SPayload;
import com.valdarex.priest.screen.custom.PriestCrossScreenHandler;
import com.valdarex.priest.sound.ModSounds;
import com.valdarex.priest.state.PriestState;
import com.valdarex.priest.util.DataTypesUtils;
import com.mojang.authlib.GameProfile;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3419;

public class PriestCrossReceiver {
    public static void handle(PriestCrossC2SPayload payload, ServerPlayNetworking.Context context) {
        class_1937 world = context.player().method_51469();
        if (!PriestState.isPriest(context.player(), world)) {
            return;
        }
        // Only a cross whose screen this player currently has open can be changed, so the position
        // in the payload must match the handler's position.
        if (!(context.player().field_7512 instanceof PriestCrossScreenHandler handler)
                || !handler.getBlockPos().equals(payload.data().blockPos())) {
            return;
        }
        class_2586 be = world.method_8321(payload.data().blockPos());
        GameProfile gameProfile = payload.data().gameProfile();
        if (be instanceof PriestCrossBlockEntity priestCrossBlockEntity) {
            // Sending the profile that is already stored, including null against null, changes
            // nothing and plays no sound.
            if (!DataTypesUtils.isNullableGameProfileEqual(gameProfile, priestCrossBlockEntity.getSelectedPlayerGameProfile())) {
                priestCrossBlockEntity.setSelectedPlayer(gameProfile);
                class_2680 state = world.method_8320(payload.data().blockPos());
                world.method_8652(payload.data().blockPos(),
                        state.method_11657(PriestCrossBlock.PLAYER_HANGING, gameProfile != null), class_2248.field_31028);
                world.method_8396(null, payload.data().blockPos(), ModSounds.PRIEST_CROSS_NAIL_PERSON, class_3419.field_15245, 1f, 1f);
            }
        }

    }
}

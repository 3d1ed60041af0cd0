/*
 * Client-to-server message carrying a block position paired with a game profile that may be null,
 * under the ID priest:priest_cross. It is encoded by
 * CustomCodecs.BLOCKPOS_NULLABLE_GAME_PROFILE_CODEC, and PriestCrossReceiver.handle consumes it on
 * the server.
 */
package com.valdarex.priest.networking.payload.custom;

import com.valdarex.priest.networking.codec.CustomCodecs;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record PriestCrossC2SPayload(CustomCodecs.BlockPositionGameProfilePair data) implements class_8710 {
    public static final class_2960 PRIEST_CROSS_PAYLOAD_ID = class_2960.method_60655("priest", "priest_cross");
    public static final class_8710.class_9154<PriestCrossC2SPayload> ID = new class_8710.class_9154<>(PRIEST_CROSS_PAYLOAD_ID);
    /**
     * The codec wraps the single field: encoding reads data() and decoding passes the decoded pair
     * to the record constructor.
     */
    public static final class_9139<class_9129, PriestCrossC2SPayload> CODEC = class_9139.method_56434(
            CustomCodecs.BLOCKPOS_NULLABLE_GAME_PROFILE_CODEC, PriestCrossC2SPayload::data,
            PriestCrossC2SPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

/*
 * Server-to-client message carrying the current priest's UUID, or null when no priest is set,
 * under the ID priest:priest_state. PriestState builds it from its stored UUID and sends it to one
 * player or to all of them. The possibly-null UUID goes through CustomCodecs.NULLABLE_UUID_CODEC.
 */
package com.valdarex.priest.networking.payload.custom;

import com.valdarex.priest.networking.codec.CustomCodecs;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.jetbrains.annotations.Nullable;

public record PriestStateS2CPayload(@Nullable UUID priestUuid) implements class_8710 {
    public static final class_2960 PRIEST_STATE_PAYLOAD_ID = class_2960.method_60655("priest", "priest_state");
    public static final class_8710.class_9154<PriestStateS2CPayload> ID = new class_8710.class_9154<>(PRIEST_STATE_PAYLOAD_ID);
    public static final class_9139<class_9129, PriestStateS2CPayload> CODEC = class_9139.method_56434(
            CustomCodecs.NULLABLE_UUID_CODEC, PriestStateS2CPayload::priestUuid,
            PriestStateS2CPayload::new
    );


    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    /**
     * Returns the record component unchanged. The annotation tells callers that a null UUID,
     * meaning no priest, must be handled.
     */
    @Nullable
    public UUID priestUuid() {
        return priestUuid;
    }
}

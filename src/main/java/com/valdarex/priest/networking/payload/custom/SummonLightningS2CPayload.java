/*
 * Pairs the type id priest:summon_lightning with a stream codec, so one block position can travel
 * from server to client as this record.
 */
package com.valdarex.priest.networking.payload.custom;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Tells clients to show a lightning bolt at the given block position.
 */
public record SummonLightningS2CPayload(class_2338 pos) implements class_8710 {
    public static final class_2960 SUMMON_LIGHTNING_PAYLOAD_ID = class_2960.method_60655("priest", "summon_lightning");
    public static final class_8710.class_9154<SummonLightningS2CPayload> ID = new class_8710.class_9154<>(SUMMON_LIGHTNING_PAYLOAD_ID);
    /**
     * The codec encodes only pos with class_2338.field_48404 and decodes by passing that value to
     * the record's constructor.
     */
    public static final class_9139<class_9129, SummonLightningS2CPayload> CODEC = class_9139.method_56434(
            class_2338.field_48404, SummonLightningS2CPayload::pos,
            SummonLightningS2CPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

/*
 * Registers the mod's three custom payloads with Fabric's PayloadTypeRegistry: two
 * server-to-client and one client-to-server. It also offers a helper that sends one payload to
 * every player PlayerLookup.world finds in a given world. The registry pairs each ID with the
 * codec that encodes and decodes it, so an ID must be registered before a payload using it is sent
 * or received.
 */
package com.valdarex.priest.networking.payload;

import com.valdarex.priest.networking.payload.custom.PriestCrossC2SPayload;
import com.valdarex.priest.networking.payload.custom.PriestStateS2CPayload;
import com.valdarex.priest.networking.payload.custom.SummonLightningS2CPayload;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ModPayloads {
    private static <T extends class_8710> void registerS2CPayload(class_8710.class_9154<T> id, class_9139<class_9129, T> codec) {
        PayloadTypeRegistry.playS2C().register(id, codec);
    }

    private static <T extends class_8710> void registerC2SPayload(class_8710.class_9154<T> id, class_9139<class_9129, T> codec) {
        PayloadTypeRegistry.playC2S().register(id, codec);
    }
    public static void registerPayloads() {
        registerS2CPayload(PriestStateS2CPayload.ID, PriestStateS2CPayload.CODEC);
        registerS2CPayload(SummonLightningS2CPayload.ID, SummonLightningS2CPayload.CODEC);
        registerC2SPayload(PriestCrossC2SPayload.ID, PriestCrossC2SPayload.CODEC);
    }
    /**
     * Each player is sent the same payload instance in turn. A world with no players sends
     * nothing.
     */
    public static void sendToAllClients(class_3218 world, class_8710 payload) {
        for (class_3222 player : PlayerLookup.world(world)) {
            ServerPlayNetworking.send(player, payload);
        }
    }
}

/*
 * Copies the priest UUID from each incoming state payload into ClientPriestState through its
 * setter; the networking context goes unused.
 */
package com.valdarex.priest.client.networking.receiver;

import com.valdarex.priest.networking.payload.custom.PriestStateS2CPayload;
import com.valdarex.priest.state.ClientPriestState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class PriestStateReceiver {
    public static void handle(PriestStateS2CPayload payload, ClientPlayNetworking.Context context) {
        ClientPriestState.setPriest(payload.priestUuid());
    }
}

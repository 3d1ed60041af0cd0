/*
 * Turns each lightning payload into a lightning bolt entity that is created and added only in the
 * client's current world, at the payload's block position.
 */
package com.valdarex.priest.client.networking.receiver;

import com.valdarex.priest.networking.payload.custom.SummonLightningS2CPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_2338;
import net.minecraft.class_3730;
import net.minecraft.class_638;

@Environment(EnvType.CLIENT)
public class SummonLightningReceiver {
    public static void handle(SummonLightningS2CPayload payload, ClientPlayNetworking.Context context) {
        class_638 world = context.client().field_1687;
        // There is no client world when the player is not in a game, so the payload is dropped.
        if (world == null) return;

        class_2338 lightningPos = payload.pos();

        // Spawn a client-side lightning bolt at the received position
        class_1538 entity = class_1299.field_6112.method_5883(world, class_3730.field_16461);
        if (entity != null) {
            // The block position's integer coordinates are used as they are, so the bolt lands on
            // the block's corner rather than its centre. For example, (10, 64, -3) gives x 10.0
            // and z -3.0.
            entity.method_5814(lightningPos.method_10263(), lightningPos.method_10264(), lightningPos.method_10260());
            world.method_53875(entity);
        }
    }
}

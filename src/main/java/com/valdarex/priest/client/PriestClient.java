/*
 * Sets up the mod's client side once at startup: tooltip text for its items, the renderer that
 * draws a head and a name on the cross block entity, the screen opened from the cross's screen
 * handler, and handlers for two server-to-client payloads. Each call only binds a type to a
 * factory or callback. Nothing here runs per frame; the work happens later, when the game asks for
 * a renderer, screen or tooltip, or when a payload arrives.
 */
package com.valdarex.priest.client;

import com.valdarex.priest.block.entity.ModBlockEntities;
import com.valdarex.priest.client.block.entity.renderer.PriestCrossBlockEntityRenderer;
import com.valdarex.priest.client.item.tooltip.ItemTooltips;
import com.valdarex.priest.client.networking.receiver.PriestStateReceiver;
import com.valdarex.priest.client.networking.receiver.SummonLightningReceiver;
import com.valdarex.priest.client.screen.custom.PriestCrossScreen;
import com.valdarex.priest.networking.payload.custom.PriestStateS2CPayload;
import com.valdarex.priest.networking.payload.custom.SummonLightningS2CPayload;
import com.valdarex.priest.screen.ModScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3929;
import net.minecraft.class_5616;

@Environment(EnvType.CLIENT)
public class PriestClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ItemTooltips.registerTooltips();

        // Register BlockEntity Renderer
        class_5616.method_32144(
                ModBlockEntities.PRIEST_CROSS_BE,
                PriestCrossBlockEntityRenderer::new
        );

        // Pairs the cross's screen handler type with the PriestCrossScreen constructor, so the
        // client builds that screen whenever this handler is opened.
        class_3929.method_17542(ModScreenHandlers.PRIEST_CROSS_SCREEN_HANDLER, PriestCrossScreen::new);

        initNetworking();
    }

    private void initNetworking() {
        // Register client-side payload receivers
        ClientPlayNetworking.registerGlobalReceiver(PriestStateS2CPayload.ID, PriestStateReceiver::handle);
        ClientPlayNetworking.registerGlobalReceiver(SummonLightningS2CPayload.ID, SummonLightningReceiver::handle);
    }
}

/*
 * Sets up the mod on load: registers its content, starts PriestManager, hooks server events and
 * one client-to-server receiver, then turns on player head caching. Content registration runs
 * before PriestManager.initialize and the event hooks, so those later steps can rely on registered
 * items, blocks and payload types.
 */
package com.valdarex.priest;

import com.valdarex.priest.block.ModBlocks;
import com.valdarex.priest.block.entity.ModBlockEntities;
import com.valdarex.priest.command.PriestCommand;
import com.valdarex.priest.core.PriestManager;
import com.valdarex.priest.item.ModItemGroups;
import com.valdarex.priest.item.ModItems;
import com.valdarex.priest.networking.payload.ModPayloads;
import com.valdarex.priest.networking.payload.custom.PriestCrossC2SPayload;
import com.valdarex.priest.networking.receiver.PriestCrossReceiver;
import com.valdarex.priest.screen.ModScreenHandlers;
import com.valdarex.priest.sound.ModSounds;
import com.valdarex.priest.state.PriestState;
import com.valdarex.priest.util.StatusEffectUtils;
import com.natamus.collective_common_fabric.features.PlayerHeadCacheFeature;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Priest implements ModInitializer {
	public static final String MOD_ID = "priest";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		StatusEffectUtils.initialize();

		ModItems.registerModItems();
		ModBlocks.registerBlocks();
		ModBlockEntities.registerBlockEntities();
		ModItemGroups.registerItemGroups();
		ModSounds.registerSounds();
		// Payload types are registered here, before initNetworking binds a receiver to
		// PriestCrossC2SPayload.ID.
		ModPayloads.registerPayloads();
		ModScreenHandlers.registerScreenHandlers();

		PriestManager.initialize();
		loadEvents();
		initNetworking();

		// The cross block entity depends on this cache to build the selected player's head item.
		PlayerHeadCacheFeature.enableHeadCaching();
	}

	private void loadEvents() {
		//Register commands & events:
		CommandRegistrationCallback.EVENT.register(PriestCommand::register);
		// Attacks on entities and on blocks both go through PriestManager, and its returned
		// results decide what happens to each attack.
		AttackEntityCallback.EVENT.register(PriestManager::attackEntityCallback);
		AttackBlockCallback.EVENT.register(PriestManager::attackBlockCallback);

		// When a player joins, PriestState.syncWithClient receives that player and the server, so
		// the client gets priest state as soon as it connects.
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> PriestState.syncWithClient(handler.method_32311(), server));
	}

	private void initNetworking() {
		// Register receivers:
		ServerPlayNetworking.registerGlobalReceiver(PriestCrossC2SPayload.ID, PriestCrossReceiver::handle);
	}
}

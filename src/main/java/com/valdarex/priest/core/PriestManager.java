/*
 * Keeps one priest player's special items in step with server state and turns hits made with those
 * items into cross placement, blessing, shaming and cleansing. initialize registers a respawn
 * listener and an end-of-tick listener. Both read PriestState and call givePriestItems or
 * removePriestItems, so on every server tick the priest's items are restored and stripped from all
 * other players. attackEntityCallback and attackBlockCallback are public callbacks that act only
 * when world.field_9236 is false and a PriestItem is in hand. Their player hits go through
 * applyPriestItemHit, which plays sound and particles, applies the item's effect and hands a chat
 * line to broadcastPriestItemMessage.
 */
package com.valdarex.priest.core;

import com.valdarex.priest.block.ModBlocks;
import com.valdarex.priest.block.custom.PriestCrossBlock;
import com.valdarex.priest.block.entity.custom.PriestCrossBlockEntity;
import com.valdarex.priest.item.ModItems;
import com.valdarex.priest.item.custom.CleansingRodItem;
import com.valdarex.priest.item.custom.HolyRodItem;
import com.valdarex.priest.item.custom.PriestItem;
import com.valdarex.priest.item.custom.ShameRodItem;
import com.valdarex.priest.networking.payload.ModPayloads;
import com.valdarex.priest.networking.payload.custom.SummonLightningS2CPayload;
import com.valdarex.priest.sound.ModSounds;
import com.valdarex.priest.state.PriestState;
import com.valdarex.priest.util.Colors;
import com.valdarex.priest.util.StatusEffectUtils;
import com.mojang.authlib.GameProfile;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2586;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public class PriestManager {

  /**
   * Fixed-size list whose order is the order givePriestItems inserts in; removal instead tests for
   * any PriestItem, so a PriestItem outside this list is stripped from non-priests and never
   * handed to the priest.
   */
  private static final List<class_1792> PRIEST_ITEMS =
      Arrays.asList(
          ModItems.BIBLE_OF_BLESSINGS, ModItems.SCEPTER_OF_SHAME, ModItems.ROD_OF_CLEANSING);

  /**
   * Each call adds another pair of listeners, so calling it twice would make both handlers run
   * twice per event.
   */
  public static void initialize() {
    registerPlayerRespawnEvent();
    registerServerTickEvent();
  }

  private static void registerPlayerRespawnEvent() {
    ServerPlayerEvents.AFTER_RESPAWN.register(
        (oldPlayer, newPlayer, alive) -> {
          // Objects.requireNonNull throws if newPlayer.method_5682() is null rather than passing
          // null on to getServerState.
          PriestState serverState =
              PriestState.getServerState(Objects.requireNonNull(newPlayer.method_5682()));

          // Items are restored at respawn without waiting for the end-of-tick check; unlike the
          // tick handler, method_68878 is not consulted here.
          if (serverState.isPriest(newPlayer)) {
            // Priest just respawned, re-add priest items
            givePriestItems(newPlayer);
          }
        });
  }

  private static void registerServerTickEvent() {
    ServerTickEvents.END_SERVER_TICK.register(
        server -> {
          // State is fetched fresh on each tick, so a change of priest takes effect on the next
          // tick with no re-registration.
          PriestState serverState = PriestState.getServerState(server);
          UUID priestUuid = serverState.getPriestUuid();

          if (priestUuid != null) {
            // The UUID lookup yields null when the priest is offline, and then nothing is given
            // this tick.
            class_3222 priest = server.method_3760().method_14602(priestUuid);
            // Make sure the online priest still has all priest items
            if (priest != null && !priest.method_68878()) {
              givePriestItems(priest);
            }
          }

          // Every player that's not the priest has priest items removed
          for (class_3222 player : server.method_3760().method_14571()) {
            // With priestUuid null no one is skipped, so every player for whom method_68878 is
            // false loses all PriestItems; otherwise only the priest is skipped, by UUID match.
            if (priestUuid != null && priestUuid.equals(player.method_5667())) continue;
            // Players for whom method_68878 returns true are left untouched in both loops, the
            // priest included.
            if (player.method_68878()) continue;
            removePriestItems(player);
          }
        });
  }

  /**
   * For each listed item, a fresh stack is inserted and a gold overlay message (flag true) is
   * shown only when method_7379 finds no match and method_7376 does not return -1. Because the
   * tick handler calls this for the online priest, a missing item comes back on the next tick, and
   * an item skipped because method_7376 returned -1 is retried later.
   */
  public static void givePriestItems(class_3222 player) {
    for (class_1792 priestItem : PRIEST_ITEMS) {
      if (!player.method_31548().method_7379(new class_1799(priestItem))
          && player.method_31548().method_7376() != -1) {
        player.method_31548().method_7394(new class_1799(priestItem));
        player.method_7353(
            class_2561.method_43471("priest.text.priest_item_pickup")
                .method_10862(class_2583.field_24360.method_36139(Colors.GOLD)),
            true);
      }
    }
  }

  /**
   * Walks every slot index from 0 to method_5439() - 1 and clears a slot by overwriting it with
   * class_1799.field_8037; the test is on the item's type, so every PriestItem subclass is
   * removed, not only those in PRIEST_ITEMS.
   */
  public static void removePriestItems(class_3222 player) {
    class_1263 inventory = player.method_31548();
    for (int i = 0; i < inventory.method_5439(); i++) {
      class_1799 stack = inventory.method_5438(i);
      if (stack.method_7909() instanceof PriestItem) {
        inventory.method_5447(i, class_1799.field_8037);
      }
    }
  }

  /**
   * Clears every slot holding itemToClean except protectedSlotIndex. Example: copies in slots 3
   * and 7 with protectedSlotIndex 3 leaves slot 3 and clears slot 7; passing -1 or any index
   * outside the slot range clears every copy, since no i matches.
   */
  public static void cleanupDuplicates(
      class_3222 player, class_1792 itemToClean, int protectedSlotIndex) {
    class_1263 inventory = player.method_31548();
    for (int i = 0; i < inventory.method_5439(); i++) {
      if (i != protectedSlotIndex && inventory.method_5438(i).method_31574(itemToClean)) {
        inventory.method_5447(i, class_1799.field_8037);
      }
    }
  }

  /**
   * Returns class_1269.field_5812 when a priest item handled the hit, field_5814 when a priest
   * item hit any other entity type, and field_5811 otherwise, including every call where
   * world.field_9236 is true.
   */
  public static class_1269 attackEntityCallback(
      class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, class_239 hitResult) {
    class_1792 handItem = player.method_5998(hand).method_7909();
    if (!world.field_9236 && handItem instanceof PriestItem item) {
      if (entity instanceof class_1531 armorStandEntity) { // If armor stand hit
        class_2350 facing = armorStandEntity.method_5735();
        class_2338 pos = armorStandEntity.method_24515();
        // Both pos and pos.method_10095() must pass method_26215 before anything changes;
        // otherwise the entity stays and only a white overlay message is sent.
        if (world.method_8320(pos).method_26215()
            && world.method_8320(pos.method_10095()).method_26215()) { // If enough space
          // The entity is removed before the block is set at its position; facing was read from
          // method_5735 beforehand, so the cross takes that value.
          armorStandEntity.method_5768((class_3218) world);
          world.method_8501(
              pos,
              ModBlocks.PRIEST_CROSS
                  .method_9564()
                  .method_11657(PriestCrossBlock.FACING, facing)); // Place cross with set facing
          playPriestSound(ModSounds.PRIEST_SUMMON_CROSS, world, pos);
          // Uses the class_2338 overload, so the 15 particles at speed 0.01 are centred on the new
          // block.
          spawnPriestParticles(class_2398.field_17430, (class_3218) world, pos, 15, 0.01);
          player.method_7353(
              class_2561.method_43471("priest.text.priest_cross_summoned")
                  .method_10862(class_2583.field_24360.method_36139(Colors.GOLD)),
              false);
        } else {
          player.method_7353(
              class_2561.method_43471("priest.text.priest_cross_summoned_fail")
                  .method_10862(class_2583.field_24360.method_36139(Colors.WHITE)),
              true);
        }

        return class_1269.field_5812;
      } else if (entity instanceof class_1657 targetPlayer) { // If player hit
        // Player hits use the target's current position as the origin and isRemote false, so the
        // effect and broadcast happen at once with no lightning payload.
        applyPriestItemHit(item, world, targetPlayer.method_24515(), targetPlayer, false);

        return class_1269.field_5812;
      } else {
        // A priest item hit something other than a player or armor stand
        return class_1269.field_5814;
      }
    }
    return class_1269.field_5811;
  }

  /**
   * Volume and pitch are fixed at 1.0 in category class_3419.field_15254, with null as the first
   * argument.
   */
  private static void playPriestSound(class_3414 soundEvent, class_1937 world, class_2338 pos) {
    world.method_8396(null, pos, soundEvent, class_3419.field_15254, 1.0F, 1.0F);
  }

  /**
   * Flattens translated phrases with getString() into one literal line joined by section-sign
   * formatting codes and hands it to playerManager.method_43514 with flag false. It picks the
   * message by instanceof, whereas applyPriestItemHit compares items by reference.
   */
  private static void broadcastPriestItemMessage(
      PriestItem item,
      class_3324 playerManager,
      class_1657 targetPlayer,
      @Nullable class_6880<class_1291> effectEntry) {
    // Send message to players
    if (item instanceof HolyRodItem) {
      // The holy and shame branches need a non-null effectEntry for getTranslatedName; the assert
      // checks this only when the JVM runs with assertions enabled.
      assert effectEntry != null;
      playerManager.method_43514(
          class_2561.method_43470(
              "§a"
                  + class_2561.method_43471("priest.text.priest_player_hit_blessed").getString()
                  + " §f"
                  + targetPlayer.method_5477().getString()
                  + " §6"
                  + class_2561.method_43471("priest.text.priest_player_hit_text").getString()
                  + " §f"
                  + StatusEffectUtils.getTranslatedName(effectEntry).getString()),
          false);
    } else if (item instanceof ShameRodItem) {
      assert effectEntry != null;
      playerManager.method_43514(
          class_2561.method_43470(
              "§c"
                  + class_2561.method_43471("priest.text.priest_player_hit_shame").getString()
                  + " §f"
                  + targetPlayer.method_5477().getString()
                  + " §6"
                  + class_2561.method_43471("priest.text.priest_player_hit_text").getString()
                  + " §f"
                  + StatusEffectUtils.getTranslatedName(effectEntry).getString()),
          false);
    } else if (item instanceof CleansingRodItem) {
      // The cleansing line names no effect, so effectEntry is not read here.
      playerManager.method_43514(
          class_2561.method_43470(
              "§f"
                  + targetPlayer.method_5477().getString()
                  + " §6"
                  + class_2561.method_43471("priest.text.priest_player_cleansed_text").getString()),
          false);
    }
  }

  /**
   * Spawns at the entity's own coordinates with y raised by 1.2, spread 0.5 on each axis.
   */
  private static void spawnPriestParticles(
      class_2400 particle, class_3218 world, class_1657 target, int count, double speed) {
    world.method_65096(
        particle,
        target.method_23317(),
        target.method_23318() + 1.2,
        target.method_23321(),
        count,
        0.5,
        0.5,
        0.5,
        speed);
  }

  /**
   * Centres on the block: pos (10, 64, -3) spawns around (10.5, 65.2, -2.5), spread 0.5 on each
   * axis, with the given count and speed.
   */
  private static void spawnPriestParticles(
      class_2400 particle, class_3218 world, class_2338 targetPos, int count, double speed) {
    world.method_65096(
        particle,
        targetPos.method_10263() + 0.5,
        targetPos.method_10264() + 1.2,
        targetPos.method_10260() + 0.5,
        count,
        0.5,
        0.5,
        0.5,
        speed);
  }

  /**
   * Acts only when world.field_9236 is false, a PriestItem is in hand and the block at pos holds a
   * PriestCrossBlockEntity. The selected profile's id is resolved with world.method_18470, and the
   * hit is applied remotely with the cross position as origin.
   */
  public static class_1269 attackBlockCallback(
      class_1657 player, class_1937 world, class_1268 hand, class_2338 pos, class_2350 direction) {
    class_1792 handItem = player.method_5998(hand).method_7909();
    class_2586 blockEntity = world.method_8321(pos);
    if (!world.field_9236
        && handItem instanceof PriestItem item
        && blockEntity instanceof PriestCrossBlockEntity priestCrossBlockEntity) {
      GameProfile targetPlayerGameProfile = priestCrossBlockEntity.getSelectedPlayerGameProfile();
      // With no player selected on the cross this returns field_5811, the same result as a hit
      // with no priest item.
      if (targetPlayerGameProfile == null) {
        return class_1269.field_5811;
      }
      class_1657 targetPlayer = world.method_18470(targetPlayerGameProfile.getId());
      // instanceof also rejects null, so both a missing player and a result that is not a
      // class_3222 give the not-found overlay and field_5814.
      if (!(targetPlayer instanceof class_3222)) {
        player.method_7353(
            class_2561.method_43471("priest.text.priest_cross_player_not_found"), true);
        return class_1269.field_5814;
      }

      applyPriestItemHit(item, world, pos, targetPlayer, true);

      return class_1269.field_5812;
    }
    return class_1269.field_5811;
  }

  /**
   * Picks behaviour by comparing item to the ModItems constants by reference, so a PriestItem that
   * is none of the three does nothing. Sound and particles play at pos at once. With isRemote, the
   * target-side effects, a SummonLightningS2CPayload to all clients, the effect and the broadcast
   * run two seconds later; otherwise only the effect and broadcast follow, immediately.
   */
  private static void applyPriestItemHit(
      PriestItem item,
      class_1937 world,
      class_2338 pos,
      class_1657 targetPlayer,
      boolean isRemote) {
    // Fetched before scheduling so the delayed task reuses it; requireNonNull throws if
    // world.method_8503() is null, before any effect plays.
    class_3324 playerManager = Objects.requireNonNull(world.method_8503()).method_3760();
    // Remote hits play at the cross first, then at the target after a delay, on the server thread
    if (item == ModItems.BIBLE_OF_BLESSINGS) {
      playPriestSound(ModSounds.PRIEST_EFFECT_BLESSING, world, pos);
      spawnPriestParticles(class_2398.field_11211, (class_3218) world, pos, 15, 0.3);
      if (isRemote) {
        CompletableFuture.runAsync(
            () -> {
              // targetPlayer.method_24515() is read when the task runs, so after the delay the
              // effects follow the target to wherever it has moved.
              playPriestSound(
                  ModSounds.PRIEST_EFFECT_BLESSING, world, targetPlayer.method_24515());
              spawnPriestParticles(
                  class_2398.field_11211,
                  (class_3218) world,
                  targetPlayer.method_24515(),
                  15,
                  0.3);
              ModPayloads.sendToAllClients(
                  (class_3218) world, new SummonLightningS2CPayload(targetPlayer.method_24515()));
              // applyEffect returns the chosen effect, which is passed on so the broadcast can
              // name it.
              class_6880<class_1291> effectEntry = HolyRodItem.applyEffect(targetPlayer);
              broadcastPriestItemMessage(item, playerManager, targetPlayer, effectEntry);
            },
            CompletableFuture.delayedExecutor(2, TimeUnit.SECONDS, world.method_8503()));
      } else {
        class_6880<class_1291> effectEntry = HolyRodItem.applyEffect(targetPlayer);
        broadcastPriestItemMessage(item, playerManager, targetPlayer, effectEntry);
      }
    } else if (item == ModItems.SCEPTER_OF_SHAME) {
      playPriestSound(ModSounds.PRIEST_EFFECT_SHAME, world, pos);
      spawnPriestParticles(class_2398.field_11231, (class_3218) world, pos, 10, 0.1);
      if (isRemote) {
        CompletableFuture.runAsync(
            () -> {
              playPriestSound(ModSounds.PRIEST_EFFECT_SHAME, world, targetPlayer.method_24515());
              spawnPriestParticles(
                  class_2398.field_11231,
                  (class_3218) world,
                  targetPlayer.method_24515(),
                  10,
                  0.1);
              ModPayloads.sendToAllClients(
                  (class_3218) world, new SummonLightningS2CPayload(targetPlayer.method_24515()));
              class_6880<class_1291> effectEntry = ShameRodItem.applyEffect(targetPlayer);
              broadcastPriestItemMessage(item, playerManager, targetPlayer, effectEntry);
            },
            CompletableFuture.delayedExecutor(2, TimeUnit.SECONDS, world.method_8503()));
      } else {
        class_6880<class_1291> effectEntry = ShameRodItem.applyEffect(targetPlayer);
        broadcastPriestItemMessage(item, playerManager, targetPlayer, effectEntry);
      }
    } else if (item == ModItems.ROD_OF_CLEANSING) {
      // canCleanse is checked only at hit time; when it is false nothing happens, not even sound,
      // and the delayed branch does not check it again before cleanse runs.
      if (CleansingRodItem.canCleanse(targetPlayer)) {
        playPriestSound(ModSounds.PRIEST_EFFECT_CLEANSE, world, pos);
        spawnPriestParticles(class_2398.field_29644, (class_3218) world, pos, 20, 0.02);
        if (isRemote) {
          CompletableFuture.runAsync(
              () -> {
                playPriestSound(ModSounds.PRIEST_EFFECT_CLEANSE, world, targetPlayer.method_24515());
                spawnPriestParticles(
                    class_2398.field_29644,
                    (class_3218) world,
                    targetPlayer.method_24515(),
                    20,
                    0.02);
                ModPayloads.sendToAllClients(
                    (class_3218) world, new SummonLightningS2CPayload(targetPlayer.method_24515()));
                CleansingRodItem.cleanse(targetPlayer);
                // Passes null because the cleansing message names no effect.
                broadcastPriestItemMessage(item, playerManager, targetPlayer, null);
              },
              CompletableFuture.delayedExecutor(2, TimeUnit.SECONDS, world.method_8503()));
        } else {
          CleansingRodItem.cleanse(targetPlayer);
          broadcastPriestItemMessage(item, playerManager, targetPlayer, null);
        }
      }
    }
  }
}
